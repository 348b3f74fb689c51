#!/usr/bin/env python3
"""Kotlin step of the build (generate-sources): copies the Kotlin files of src/main/java that the
pom's compiler excludes leave in to <build>/kotlin-sources, the project's source folder, which is
what kotlin-maven-plugin compiles (it sees the Java of src/main/java as Java source root).

usage: kotlin_sources.py <project root> <build folder>
"""
import os
import re
import shutil
import sys


def main():
    top, build = sys.argv[1:3]
    pom = open(os.path.join(top, 'pom.xml'), encoding='utf-8').read()
    block = re.search(r'maven-compiler-plugin.*?<excludes>(.*?)</excludes>', pom, re.S)
    patterns = re.findall(r'<exclude>(.*?)</exclude>', block.group(1)) if block else []
    regexes = [re.compile('^' + re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*')
                          .replace(r'\*', '[^/]*') + '$') for p in patterns]
    src = os.path.join(top, 'src', 'main', 'java')
    out = os.path.join(build, 'kotlin-sources')
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(out)
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src).replace(os.sep, '/')
            if name.endswith('.kt') and not any(r.match(rel) for r in regexes):
                os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


if __name__ == '__main__':
    main()
