#!/bin/bash
# Unzips each AAR that maven-dependency-plugin copied to <target>/aars: its classes.jar is exploded
# into <target>/classes (compile and test class paths), the rest kept in <target>/aar/<name>/ for aapt.
set -e
target=${1:-target}
mkdir -p "$target/classes" "$target/aar"
for aar in "$target"/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x "META-INF/*" 2>/dev/null || true
    touch "$dir/.done"
done
