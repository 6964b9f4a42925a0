#!/usr/bin/env bash
# Stages the sources that come into the build: src/main/java less the paths listed in
# src/main/kept-out.txt (one path a line, relative to src/main/java), hard-linked into
# <staged dir>, so that kotlinc and javac compile the same set.
# usage: stage-sources.sh <project basedir> <staged dir>
set -euo pipefail
BASE=$1
STAGED=$2
rm -rf "$STAGED"
mkdir -p "$(dirname "$STAGED")"
cp -al "$BASE/src/main/java" "$STAGED"
if [ -f "$BASE/src/main/kept-out.txt" ]; then
  (cd "$STAGED" && { grep -v "^[[:space:]]*$" "$BASE/src/main/kept-out.txt" || true; } | xargs -r -d '\n' rm -f --)
fi
