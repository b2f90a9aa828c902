#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource of the committed R.java that
src/main/res defines to its id there, and fixes the type ids that only libraries use.
Run from the project's root after adding or removing a resource."""
import os, re, glob
R = 'src/main/java/itech/pdfreader/editor/alldocumentsreadernew/R.java'
RES = 'src/main/res'
defined = {}  # (type, name in R.java) -> name in the resources
for f in glob.glob(RES + '/*/*'):
    folder = os.path.basename(os.path.dirname(f)); rtype = folder.split('-')[0]
    name = os.path.basename(f).split('.')[0]
    if rtype != 'values':
        defined[(rtype, name)] = name
    text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
    for i in re.findall(r'@\+id/([A-Za-z0-9_]+)', text):
        defined[('id', i)] = i
    if rtype == 'values' and not f.endswith('public.xml'):
        for tag, n in re.findall(r'<(string|color|dimen|style|attr|bool|integer|string-array|integer-array|array)\s+name="([^"]+)"', text):
            t = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            defined[(t, n.replace('.', '_'))] = n
        for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text) + [(b, a) for a, b in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', text)]:
            defined[(t, n)] = n
        for n in re.findall(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', text, re.S):
            for a, fmt in re.findall(r'<attr\s+name="([^"]+)"(\s+format)?', n):
                if fmt: defined[('attr', a)] = a
out, rtype = [], None
# type ids that only the libraries use, pinned as R.java numbers them (anim moves to 0x11: aapt v1 wants 0x01 free)
out += ['  <public type="animator" name="design_appbar_state_list_animator" id="0x7f020000"/>',
        '  <public type="integer" name="abc_config_activityDefaultDur" id="0x7f0b0000"/>',
        '  <public type="interpolator" name="btn_checkbox_checked_mtrl_animation_interpolator_0" id="0x7f0c0000"/>',
        '  <public type="plurals" name="mtrl_badge_content_description" id="0x7f0e0000"/>',
        '  <public type="anim" name="abc_fade_in" id="0x7f110000"/>']
for line in open(R):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: rtype = m.group(1); continue
    m = re.match(r'\s*public static int (\w+) = (0x[0-9a-f]+);', line)
    if m and rtype != 'styleable':
        name, rid = m.groups()
        if (rtype, name) in defined:
            out.append(f'  <public type="{rtype}" name="{defined[(rtype, name)]}" id="{rid}"/>')
open(RES + '/values/public.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Keeps the ids of the committed R.java (written by tools/pin-ids.py). -->\n<resources>\n' + '\n'.join(out) + '\n</resources>\n')
print(len(out) - 5, 'pinned')
