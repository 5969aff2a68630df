#!/usr/bin/env bash
# Starts the stand-in scanner service on 127.0.0.1, then the app under Robolectric (AppStart), with
# the -D values given here; see README.md. The service stops when the app has run.
cd "$(dirname "$0")" || exit 1
port=${SCANNER_PORT:-8085}
python3 stubs/scanner_service.py "$port" 2>/dev/null & service=$!
trap 'kill $service' EXIT
until (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null; do sleep 0.2; done
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dserver="http://127.0.0.1:$port/" "$@"
