/*
 * Stand-in for the licence initialization library (rms.initialization.library.name), written from
 * its Java caller LSINITAPIHelper (binding InterfaceLSINIT).
 *
 * sntlInitStandaloneSystem succeeds when a GUID, a feature name and a feature version are all
 * given and not empty, and returns INIT_MISSING_ARGUMENT otherwise; sntlInitNetworkSystem
 * succeeds. It does not set up, store or check anything: no licence system is initialized.
 */
#define INIT_MISSING_ARGUMENT 1  /* this stand-in's own status */

int sntlInitStandaloneSystem(const char *guid, const char *feature_name, const char *feature_version)
{
	if (!guid || !*guid || !feature_name || !*feature_name || !feature_version || !*feature_version)
		return INIT_MISSING_ARGUMENT;
	return 0;
}

int sntlInitNetworkSystem(void)
{
	return 0;
}
