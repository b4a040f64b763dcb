#!/usr/bin/env python3
"""Flatten Android (AAR + jar) dependencies into a pinned, explicit Maven <dependencies> block.

Maven alone cannot consume Google's POMs: they pin sibling versions with exact ranges
([2.6.1,2.6.1] vs [2.6.2,2.6.2] -> "Could not resolve version conflict"), and some
(e.g. material) name AAR dependencies without <type>aar</type>, so Maven looks for a .jar
that does not exist. This script resolves the graph the way Gradle does (highest requested
version wins, ranges taken as their version, compile+runtime scopes, POM exclusions honoured),
reads each module's <packaging> to pick type aar or jar, and writes every module as a direct
dependency with a wildcard exclusion, between the BEGIN/END markers of pom.xml.

usage: python3 tools/lockdeps.py deps.txt pom.xml
deps.txt lines:  compile|test  group:artifact:version      (a root)
                 pin           group:artifact:version      (force this version)
                 exclude       group:artifact              (leave this module and what only it
                                                            pulls in out of the graph)
Missing POMs are fetched with one mvn call per round (Maven Central as configured in mvn).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
BEGIN, END = '<!-- BEGIN lockdeps -->', '<!-- END lockdeps -->'


def vkey(v):
    m = re.match(r'^(\d+(?:\.\d+)*)(.*)$', v)
    if not m:
        return ((), 0, 0, v)
    nums = [int(x) for x in m.group(1).split('.')]
    while nums and nums[-1] == 0:
        nums.pop()
    rest = m.group(2).lstrip('.-+_').lower()
    q = re.match(r'([a-z]+)(\d*)(.*)', rest)
    if not q:
        return (tuple(nums), 5, 0, rest)
    rank = {'dev': 0, 'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'm': 2, 'rc': 3, 'cr': 3, 'snapshot': 4,
            'final': 5, 'ga': 5, 'release': 5, 'jre': 5, 'android': 5, 'sp': 6}.get(q.group(1), 1)
    return (tuple(nums), rank, int(q.group(2) or 0), q.group(3))


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


class Missing(Exception):
    pass


_poms = {}


def load_pom(g, a, v):
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        raise Missing(key)
    root = ET.parse(path).getroot()
    def t(el, name, d=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else d
    props, dm, parent = {}, {}, None
    pel = root.find(NS + 'parent')
    if pel is not None:
        parent = load_pom(t(pel, 'groupId'), t(pel, 'artifactId'), t(pel, 'version'))
        props.update(parent['props'])
        dm.update(parent['dm'])
    gid = t(root, 'groupId') or (parent and parent['g'])
    ver = t(root, 'version') or (parent and parent['v'])
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props.update({'project.groupId': gid, 'project.version': ver, 'pom.version': ver, 'version': ver,
                  'project.artifactId': t(root, 'artifactId'), 'pom.groupId': gid})
    def interp(s):
        for _ in range(5):
            if s and '${' in s:
                s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        dg, da, dv = interp(t(d, 'groupId')), interp(t(d, 'artifactId')), interp(t(d, 'version'))
        if t(d, 'scope') == 'import':
            dm.update(load_pom(dg, da, dv)['dm'])
        else:
            dm[(dg, da)] = dv
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        scope = t(d, 'scope', 'compile')
        if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dg, da = interp(t(d, 'groupId')), interp(t(d, 'artifactId'))
        dv = interp(t(d, 'version')) or dm.get((dg, da))
        if dv is None:
            continue
        m = re.match(r'^[\[(]([^,\])]*)', dv)   # [1.2.3] or [1.2,2.0) -> its lower bound
        if m:
            dv = m.group(1)
        excl = {(t(e, 'groupId'), t(e, 'artifactId')) for e in d.findall(f'{NS}exclusions/{NS}exclusion')}
        deps.append((dg, da, dv, frozenset(excl)))
    info = {'g': gid, 'v': ver, 'props': props, 'dm': dm, 'deps': deps,
            'packaging': t(root, 'packaging', 'jar')}
    _poms[key] = info
    return info


_mods = {}


def load_module_constraints(g, a, v):
    """Gradle module metadata: sibling version constraints (what aligns androidx.lifecycle etc.)."""
    if (g, a, v) in _mods:
        return _mods[(g, a, v)]
    pom = pom_path(g, a, v)
    if 'published-with-gradle-metadata' not in open(pom).read():
        return []
    path = pom[:-4] + '.module'
    if not os.path.exists(path):
        raise Missing((g, a, v, 'module'))
    import json
    out = set()
    for var in json.load(open(path)).get('variants', []):
        attrs = var.get('attributes', {})
        if attrs.get('org.jetbrains.kotlin.platform.type', 'jvm') not in ('jvm', 'androidJvm'):
            continue
        for c in var.get('dependencyConstraints', []):
            ver = c.get('version', {})
            ver = ver.get('strictly') or ver.get('requires')
            if ver:
                out.add((c['group'], c['module'], ver))
    _mods[(g, a, v)] = sorted(out)
    return _mods[(g, a, v)]


def fetch(missing):
    with tempfile.TemporaryDirectory() as tmp:
        deps = ''.join(f'<dependency><groupId>{m[0]}</groupId><artifactId>{m[1]}</artifactId><version>{m[2]}</version>'
                       f'<type>{m[3] if len(m) > 3 else "pom"}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                       '</exclusion></exclusions></dependency>' for m in sorted(missing))
        with open(os.path.join(tmp, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>x</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        r = subprocess.run(['mvn', '-q', '-B', '-U', '-f', os.path.join(tmp, 'pom.xml'), 'dependency:resolve'],
                           capture_output=True, text=True)
        if r.returncode:
            sys.exit('mvn could not fetch POMs:\n' + r.stdout[-4000:])


def main(spec, pomfile):
    roots, pins, excluded = [], {}, set()
    for line in open(spec):
        line = line.split('#')[0].split()
        if not line:
            continue
        kind, gav = line
        if kind == 'exclude':
            excluded.add(tuple(gav.split(':')))
            continue
        g, a, v = gav.split(':')
        if kind == 'pin':
            pins[(g, a)] = v
        else:
            roots.append((kind, g, a, v))
    requested = {}
    for _, g, a, v in roots:
        requested.setdefault((g, a), set()).add(v)
    while True:
        sel = {**pins, **{ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in requested.items()}}
        missing, reach, newreq = set(), {}, {}
        for _, g, a, v in roots:
            newreq.setdefault((g, a), set()).add(v)
        seen, constraints, children = set(), [], {}
        for scope, g, a, _ in sorted(roots, key=lambda r: r[0] != 'compile'):
            stack = [((g, a), frozenset())]
            while stack:
                ga, excl = stack.pop()
                if (ga, excl) in seen:
                    continue
                seen.add((ga, excl))
                reach.setdefault(ga, scope)
                try:
                    info = load_pom(ga[0], ga[1], sel[ga])
                    constraints.extend(load_module_constraints(ga[0], ga[1], sel[ga]))
                except Missing as e:
                    missing.add(e.args[0])
                    continue
                for dg, da, dv, dex in info['deps']:
                    if (dg, da) in excl or (dg, '*') in excl or ('*', '*') in excl or (dg, da) in excluded:
                        continue
                    newreq.setdefault((dg, da), set()).add(dv)
                    children.setdefault(ga, []).append((dg, da))
                    if (dg, da) not in sel:
                        sel[(dg, da)] = dv
                    stack.append(((dg, da), excl | dex))
        if missing:
            print(f'fetching {len(missing)} POMs', file=sys.stderr)
            fetch(missing)
            requested = {k: set(v) for k, v in newreq.items()}
            continue
        for cg, ca, cv in constraints:   # a constraint on a KMP root also binds its -android/-jvm artifact
            for ga in ((cg, ca), (cg, ca + '-android'), (cg, ca + '-jvm')):
                if ga in reach:
                    newreq[ga].add(cv)
        for k, vs in requested.items():
            newreq.setdefault(k, set()).update(vs)
        newsel = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in newreq.items()}
        if all(newsel.get(ga) == sel.get(ga) for ga in reach):
            break
        requested = newreq
    # dependents before their dependencies (Maven keeps this order on the class path, and
    # android.groovy passes res/ folders to aapt in it: the first one wins, as in Gradle's merger)
    order, done = [], set()
    def visit(ga):
        if ga in done:
            return
        done.add(ga)
        for c in children.get(ga, []):
            visit(c)
        order.append(ga)
    for _, g, a, _ in reversed(roots):
        visit((g, a))
    order.reverse()
    lines = []
    for ga in sorted(order, key=lambda k: reach[k] != 'compile'):
        info = load_pom(ga[0], ga[1], sel[ga])
        typ = {'aar': 'aar', 'pom': 'pom'}.get(info['packaging'], 'jar')
        scope = '' if reach[ga] == 'compile' else '<scope>test</scope>'
        typ_el = '' if typ == 'jar' else f'<type>{typ}</type>'
        lines.append(f'    <dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>'
                     f'<version>{sel[ga]}</version>{typ_el}{scope}<exclusions><exclusion><groupId>*</groupId>'
                     f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    text = open(pomfile).read()
    i, j = text.index(BEGIN), text.index(END)
    indent = text[:i].split('\n')[-1]
    text = text[:i] + BEGIN + '\n' + '\n'.join(lines) + '\n' + indent + text[j:]
    open(pomfile, 'w').write(text)
    print(f'{len(lines)} dependencies written ({sum(1 for l in lines if "<type>aar" in l)} aar)', file=sys.stderr)


if __name__ == '__main__':
    main(*sys.argv[1:])
