# Writes a public.xml that pins the ids aapt gives to the ones the committed R.java holds.
# aapt v1 keeps attrs at type 0x01 and has no navigation type, so anim is left to aapt and the
# navigation graph is a raw resource at R.navigation's type id; the chip's close-icon description
# (2131886240 in ChipAccessibilityHelper) is pinned too.
import re, sys
r, out = open(sys.argv[1]).read(), sys.argv[2]
lines = []
for cls, body in re.findall(r'static final class (\w+) \{(.*?)private \1\(\)', r, re.S):
    if cls == 'anim':
        continue
    typ = 'raw' if cls == 'navigation' else cls
    for name, val in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
        if cls == 'style':
            name = name.replace('_', '.')
        lines.append('  <public type="%s" name="%s" id="%s"/>' % (typ, name, val))
lines.append('  <public type="string" name="mtrl_chip_close_icon_content_description" id="0x7f1200a0"/>')
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
