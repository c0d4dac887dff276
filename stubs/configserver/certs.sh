#!/bin/bash
# Makes a throwaway TLS identity for ConfigServer.java: certs.sh <outdir>
# -> server.p12 (key + cert for www.adconfig.example), server.crt, truststore.p12, hosts.
set -euo pipefail
out=${1:?usage: certs.sh <outdir>}
mkdir -p "$out"
cd "$out"
if [ ! -f server.p12 ] || [ ! -f truststore.p12 ]; then
  rm -f server.p12 truststore.p12 server.crt
  keytool -genkeypair -alias adconfig -keyalg EC -groupname secp256r1 -validity 30 \
    -dname CN=www.adconfig.example -ext SAN=dns:www.adconfig.example \
    -storetype PKCS12 -keystore server.p12 -storepass changeit -keypass changeit
  keytool -exportcert -rfc -alias adconfig -keystore server.p12 -storepass changeit -file server.crt
  keytool -importcert -noprompt -alias adconfig -file server.crt \
    -storetype PKCS12 -keystore truststore.p12 -storepass changeit
fi
printf '127.0.0.1 www.adconfig.example\n127.0.0.1 localhost\n' > hosts
