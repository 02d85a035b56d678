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
so "$out/lscgen.so" stubs/lscgen.c
so "$out/lsdecode.so" -DDECODER stubs/lscgen.c
so "$out/lsinit.so" stubs/lsinit.c

# CaffeUtil.jar: each revocation library after its folder's entry, the one entry the helpers extract
caffe="$out/CaffeUtil"
mkdir -p "$caffe/VerifyStandaloneRevocation/Linux" "$caffe/DecodeLicenseRevocationTicket/Linux" target/classes
so "$caffe/VerifyStandaloneRevocation/Linux/VerifyRevocationTicket.so" stubs/verifyrevocation.c
so "$caffe/DecodeLicenseRevocationTicket/Linux/DecodeLicenseRevocationTicket.so" stubs/decoderevocation.c
jar cfM target/classes/CaffeUtil.jar -C "$caffe" VerifyStandaloneRevocation -C "$caffe" DecodeLicenseRevocationTicket
cp target/classes/CaffeUtil.jar target/CaffeUtil.jar
