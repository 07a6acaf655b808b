"""Copies the project's sources into target/src for compiling: all of src/main/java less the globs in
excludes.txt (one a line, ** crosses folders, * does not)."""
import os, re, shutil, sys

def patterns(path):
    globs = [l.strip() for l in open(path) if l.strip() and not l.startswith('#')]
    rx = [re.escape(g).replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]') for g in globs]
    return re.compile('^(' + '|'.join(rx) + ')$') if rx else re.compile('^$a')

here = os.path.dirname(os.path.abspath(__file__))
src, out = os.path.join(here, '..', 'src', 'main', 'java'), os.path.join(here, 'target', 'src')
excluded = patterns(os.path.join(here, 'excludes.txt'))
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src).replace(os.sep, '/')
        if excluded.match(rel):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
