#!/usr/bin/env bash
# Starts one stand-in server of stubs/ on this machine, e.g.
#   stubs/run.sh ReservationServerStandIn 8090 stubs/data/reservation-server.json
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -pl stubs -am compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
exec java -cp "stubs/target/classes:$(cat stubs/target/classpath.txt)" "kr.co.cyronix.exbus.stubs.$1" "${@:2}"
