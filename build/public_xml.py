# Writes a public.xml that pins the ids aapt gives to the ones the committed R.java holds, for the
# resources that res/ (the folder the public.xml goes to) holds.
# aapt v1 has no navigation type, so the navigation graph is a raw resource at R.navigation's type
# id.
import os, re, sys
r, out = open(sys.argv[1]).read(), sys.argv[2]
res = os.path.dirname(os.path.dirname(out))
held = set()
for d in os.listdir(res):
    for f in os.listdir(os.path.join(res, d)):
        text = open(os.path.join(res, d, f), encoding='utf-8', errors='ignore').read()
        held.update(('id', name) for name in re.findall(r'@\+id/(\w+)', text))
        if not d.startswith('values'):
            held.add((d.split('-')[0], f.split('.')[0]))
        for tag, typ, name in re.findall(r'<([\w-]+)(?: type="(\w+)")? name="([^"]+)"', text) + [
                (tag, typ, name) for tag, name, typ in re.findall(r'<(item) name="([^"]+)" type="(\w+)"', text)]:
            held.add((typ or {'string-array': 'array'}.get(tag, tag), name))
lines = []
for cls, body in re.findall(r'static final class (\w+) \{(.*?)private \1\(\)', r, re.S):
    typ = 'raw' if cls == 'navigation' else cls
    for name, val in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
        if cls == 'style':
            name = name.replace('_', '.')
        if (typ, name) in held:
            lines.append('  <public type="%s" name="%s" id="%s"/>' % (typ, name, val))
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
