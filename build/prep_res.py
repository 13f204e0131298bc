# Copies each AAR's res/ into a form Debian's aapt v1 (API 29 framework) accepts.
# Usage: prep_res.py OUT_DIR AAR_DIR... ; prints the package name of each AAR that has resources.
import os, re, shutil, sys
out = sys.argv[1]
macros = {}
def keep(d):
    m = re.search(r'-v(\d+)$', d)
    return not (m and int(m.group(1)) > 29)
def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
        macros[name] = body.strip()
    text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    def styleable(m):
        seen, parts = set(), []
        for a in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*[^/]>.*?</attr>', m.group(2), re.S):
            n = re.search(r'name="([^"]+)"', a).group(1)
            if n in seen or n == 'android:lStar':
                continue
            seen.add(n)
            if n.startswith('android:'):
                a = '<attr name="%s"/>' % n
            parts.append(a)
        return m.group(1) + '\n'.join(parts) + '</declare-styleable>'
    return re.sub(r'(<declare-styleable[^>]*[^/]>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
pkgs, files = [], []
for aar in sys.argv[2:]:
    res = os.path.join(aar, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    name = os.path.basename(aar)
    pkgs.append(re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1))
    for d in os.listdir(res):
        if not keep(d):
            continue
        dst = os.path.join(out, name, 'res', d)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            src = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            if d.startswith('values'):
                text = fix_values(text)
            if d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            files.append((os.path.join(dst, f), text))
for path, text in files:
    for _ in range(5):
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    open(path, 'w', encoding='utf-8').write(text)
print(':'.join(pkgs))
