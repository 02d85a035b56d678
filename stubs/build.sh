#!/usr/bin/env bash
# Builds the native stand-ins in stubs/ with gcc into target/native, and packs the revocation
# libraries into CaffeUtil.jar beside the classes (for the tests) and beside the packaged jar.
# The pom runs it after the classes are compiled.
set -e
cd "$(dirname "$0")/.."
out=target/native
mkdir -p "$out"
so() { gcc -shared -fPIC -O2 -Wall -o "$@"; }

so "$out/lsapi.so" stubs/lsapi.c
