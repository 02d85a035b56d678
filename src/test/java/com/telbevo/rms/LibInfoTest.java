package com.telbevo.rms;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LibInfoTest
{
	/** LibInfo ends in System.exit, so it runs as a child process. */
	@Test
	public void printsProductNameAndVersion() throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// The child gets this JVM's class path, so it can find LibInfo.
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), LibInfo.class.getName())
				.redirectErrorStream(true).start();
		// Output is read to the end before waitFor(), so a full pipe cannot block the child;
		// stderr is merged in.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, p.waitFor());
		List<String> expected = Arrays.asList("Sentinel Caffe", "JAR NAME- LicenseEnforcement JAR",
				"JAR Version- 1.8.0.0011");
		// \R matches any line break, and split drops the trailing empty string.
		assertEquals(expected, Arrays.asList(out.split("\\R")));
	}
}
