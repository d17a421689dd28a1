#!/usr/bin/env bash
# Unpacks the AARs' classes onto the compile class path and links all resources with Debian's aapt
# into one resource table; R is written for the app package, every project package and every library.
set -euo pipefail
t=${1:-target}
mkdir -p $t/classes $t/generated-sources/r
res=(-S src/main/res); pkgs=(com.beldetec.yxparent com.beldetec.apublic com.beldetec.android.ui com.beldetec.android.base
  com.beldetec.android.image com.beldetec.android.network com.beldetec.im com.braravik.reader com.braravik.reader.ui com.braravik.tts)
for a in $t/aars/*.aar; do
  d="${a%.aar}"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt (v1) reads no <id> tag, no attr listed twice in one styleable and no format on an
    # android: attr in a styleable, nor an @id/ used before its @+id/ in a layout: rewrite those.
    python3 - "$d"/res/values*/*.xml "$d"/res/layout*/*.xml <<'PY'
import sys, os, xml.etree.ElementTree as ET
for p in sys.argv[1:]:
    if not os.path.exists(p):
        continue
    if '/layout' in p:
        s = open(p, encoding='utf-8').read()
        open(p, 'w', encoding='utf-8').write(s.replace('"@id/', '"@+id/'))
        continue
    tree = ET.parse(p); changed = False
    for e in tree.getroot():
        if e.tag == 'id':
            e.tag = 'item'; e.set('type', 'id'); changed = True
        if e.tag == 'declare-styleable':
            seen = set()
            for a in list(e):
                if a.get('name') in seen:
                    e.remove(a); changed = True
                elif a.get('name', '').startswith('android:') and a.get('format'):
                    del a.attrib['format']; changed = True
                seen.add(a.get('name'))
    if changed:
        tree.write(p, encoding='utf-8', xml_declaration=True)
PY
  fi
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; }; done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$extra"
# Robolectric lists an asset folder from the apk's folder entries only (a file further down is listed by its whole
# path, so FileUtils.copyAssets cannot make its folders) and aapt writes none: add them, as Android infers them.
python3 - $t/resources.ap_ <<'PY'
import sys, zipfile
with zipfile.ZipFile(sys.argv[1], 'a') as z:
    names = set(z.namelist())
    dirs = {n[:i + 1] for n in names if n.startswith('assets/') for i, c in enumerate(n) if c == '/'}
    for d in sorted(dirs - names):
        z.writestr(zipfile.ZipInfo(d), b'')
PY
java -cp $t/tools/asm.jar:$t/tools/asm-commons.jar tools/Jetify.java $t/classes
