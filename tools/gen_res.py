#!/usr/bin/env python3
"""Writes the value resources the code names and pins the resource ids it writes as numbers.
 - res/values/public.xml: every 0x7f...... literal of the sources, and the resources of the library
   R classes kept in the sources (androidx cardview/recyclerview/test-core, com.calbedex.android_sdk)
 - ids, strings, colors, dimens, styles, arrays, attrs, integers, declare-styleables, menus, anims,
   fonts, transitions, placeholder drawables and bare layouts for every R.<type>.<name> of
   the sources that no library holds.
Needs tools/gen_layouts.py run first (its JSON on stdin) and a build's target/aars (the library
symbols). usage: tools/gen_layouts.py | tools/gen_res.py"""
import glob, json, os, re, shutil, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')
TYPES = {0x01: 'anim', 0x04: 'attr', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id',
         0x0b: 'integer', 0x0d: 'layout', 0x0e: 'menu', 0x13: 'string', 0x14: 'style'}
LIB_R = ['androidx/cardview/R.java', 'androidx/recyclerview/R.java', 'androidx/test/core/R.java',
         'com/calbedex/android_sdk/R.java']
# layouts written as numbers: worked out from the binding class each call site casts to, and
# from the alphabetical order of the original ids
LAYOUT_LITERALS = {
    0x22: 'activity_login_register_nav', 0x30: 'awards_innovations_item', 0x37: 'broken_piece_component',
    0x39: 'broken_piece_list_component', 0x3a: 'broken_piece_multi_line', 0x4c: 'cell_card_image',
    0x51: 'cell_complement_prod', 0x52: 'cell_delivery_address', 0x54: 'cell_dowry_group',
    0x55: 'cell_dowry_header', 0x56: 'cell_dowry_price', 0x57: 'cell_dowry_product', 0x59: 'cell_faq',
    0x5d: 'cell_game_how_to', 0x61: 'cell_home_story', 0x66: 'cell_leader_board', 0x67: 'cell_linked_product',
    0x69: 'cell_menu_item', 0x6b: 'cell_product_campaign', 0x6d: 'cell_recommended_product',
    0x6e: 'cell_recommended_product_square', 0x6f: 'cell_search_result', 0x70: 'cell_search_result_item',
    0x71: 'cell_simple_text', 0x72: 'cell_square_image', 0x8e: 'dialog_bottom_sort_product',
    0x94: 'dialog_dowry_add_to_basket', 0x95: 'dialog_dowry_mandatory', 0x96: 'dialog_dowry_product_limit',
    0x9a: 'dialog_altarex_top_alert', 0xa1: 'dialog_remove_from_basket', 0xf3: 'fragment_order_return_confirm',
    0xfe: 'fragment_product_filter', 0x12b: 'item_currency', 0x12e: 'item_filter', 0x12f: 'item_filter_item',
    0x135: 'item_order_cancel_confirm_product', 0x138: 'item_order_return_confirm_product',
    0x139: 'item_order_return_product', 0x13a: 'item_pdp_attribute', 0x13c: 'item_pdp_related_category',
    0x13f: 'item_recommended_list', 0x140: 'item_review', 0x145: 'item_text_spinner', 0x146: 'item_variant',
    0x147: 'just_for_you_item', 0x148: 'altarex_stores_item', 0x1a6: 'order_drop_down_item',
    0x1ac: 'related_products_item', 0x1b1: 'sheet_quantity_selector', 0x1c7: 'toolbar_with_cross_icon'}
# navigation ids written as numbers (bottom-nav items and the destinations they pop to, actions)
ID_NAMES = {
    0x7f0a0033: 'account', 0x7f0a01d3: 'dest_account', 0x7f0a0133: 'categories_item',
    0x7f0a0202: 'dest_categories', 0x7f0a01e7: 'fag_home_item', 0x7f0a01e6: 'fag_home',
    0x7f0a03bc: 'nav_basket', 0x7f0a03bb: 'nav_basket_dest', 0x7f0a0629: 'shop_item',
    0x7f0a05cf: 'product_list_graph', 0x7f0a0394: 'mainHomeFragment', 0x7f0a0593: 'menu_item_orders',
    0x7f0a0090: 'action_global_ordersFragment', 0x7f0a00ac: 'action_orderCancelFragment_to_orderCancelConfirmFragment',
    0x7f0a00b6: 'action_ordersFragment_to_orderDetailFragment'}
MENUS = {
    'main_activity_toolbar_menu': ['action_notification', 'action_search'],
    'menu_full': ['action_notification', 'action_search'],
    'menu_top_landing_options': ['action_notification', 'action_search'],
    'other_fragment_menu': ['menu_us_details'],
    'barcode_menu': ['barcode_item'],
    'basket_menu': ['action_include', 'action_delete'],
    'basket_menu_login': ['action_delete'],
    'bottom_nav_menu': ['fag_home_item', 'categories_item', 'nav_basket', 'shop_item', 'account'],
}
WIDGETS = {'View', 'TextView', 'ImageView', 'Button', 'EditText', 'LinearLayout', 'FrameLayout', 'RelativeLayout',
           'ScrollView', 'ProgressBar', 'CheckBox', 'ImageButton', 'WebView', 'VideoView', 'RatingBar', 'Spinner',
           'RadioButton', 'RadioGroup', 'Switch', 'SeekBar', 'ListView', 'ViewFlipper', 'ViewSwitcher'}
# plain layouts (no binding class) that the code inflates: root and the views it looks up
PLAIN_LAYOUTS = {
    'item_text_spinner': ('androidx.appcompat.widget.AppCompatTextView', []),
    'fragment_page': ('FrameLayout', [('webView', 'WebView')]),
    'activity_slider': ('FrameLayout', [('viewPager', 'androidx.viewpager2.widget.ViewPager2')]),
    'sheet_quantity_selector': ('LinearLayout', [('textSheetTitle', 'androidx.appcompat.widget.AppCompatTextView'),
                                                 ('recyclerView', 'androidx.recyclerview.widget.RecyclerView')]),
}


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def camel_action(cls):
    # ActionLoginFragmentToRegisterFragment -> action_loginFragment_to_registerFragment
    m = re.match(r'Action([A-Z]\w*?)(Pop)?To([A-Z]\w*)$', cls)
    if not m:
        return None
    lc = lambda x: x[0].lower() + x[1:]
    return 'action_%s_%sto_%s' % (lc(m.group(1)), 'pop_' if m.group(2) else '', lc(m.group(3)))


def sources():
    for dp, dn, fn in os.walk(JAVA):
        for f in fn:
            if f.endswith(('.java', '.kt')):
                yield os.path.join(dp, f)


def main():
    gl = json.load(sys.stdin)
    aar = set()
    if not aar:
        for f in glob.glob(os.path.join(ROOT, 'target/aars/*/R.txt')):
            for l in open(f):
                p = l.split()
                if len(p) >= 3:
                    aar.add((p[1], p[2]))
    pinned = {}   # value -> (type, name)
    names = {}    # (type, name) -> value
    clash = []

    def pin(v, t, n, force=False):
        if v in pinned:
            if pinned[v] != (t, n):
                clash.append((hex(v), pinned[v], (t, n)))
            return
        if (t, n) in names:
            if names[(t, n)] != v:
                clash.append((hex(v), (t, n), 'name has ' + hex(names[(t, n)])))
            return
        pinned[v] = (t, n)
        names[(t, n)] = v

    # 1. library R classes kept in the sources
    for rf in LIB_R:
        cur = None
        for line in read(os.path.join(JAVA, rf)).splitlines():
            m = re.search(r'class (\w+)', line)
            if m:
                cur = re.sub(r'_\d*$', '', m.group(1))
            m = re.search(r'int (\w+) = (\d+);', line)
            if m and cur != 'styleable':
                pin(int(m.group(2)), cur, m.group(1))
    for v, n in ID_NAMES.items():
        pin(v, 'id', n)
    # 2. layouts written as numbers
    for k, n in LAYOUT_LITERALS.items():
        pin(0x7f0d0000 | k, 'layout', n)
    # 3. view ids of the binding classes (named after their fields)
    for h, n in gl['ids'].items():
        pin(int(h, 16), 'id', n)
    # 4. the other literals of the sources, named from their use where it tells
    drawables = {}
    rd = os.path.join(JAVA, 'net/galviza/client/karacaeu/R$drawable.java')
    for n, v in re.findall(r'int (\w+) = (0x7f[0-9a-f]+);', read(rd)):
        drawables[int(v, 16)] = n
    fmt_args = {}
    for f in sources():
        base = os.path.basename(f)
        if base == 'R.java' or base == 'R$drawable.java':
            continue
        s = read(f)
        for m in re.finditer(r'\b(2131\d{6}|0x7f[0-9a-fA-F]{6})\b', s):
            v = int(m.group(1), 0)
            t = TYPES.get((v >> 16) & 0xff)
            if not t or v in pinned:
                continue
            line = s[s.rfind('\n', 0, m.start()) + 1:s.find('\n', m.end())]
            n = None
            if t == 'drawable':
                n = drawables.get(v)
            elif t == 'id':
                if 'actionId' in line:
                    n = camel_action(base.rsplit('.', 1)[0])
                fm = re.search(r'(\w+)\s*=\s*(?:\([\w.]+\)\s*)?\w*\.?findViewById\(\s*' + m.group(1), line)
                if fm:
                    n = fm.group(1)
                if 'menuItemId' in line or re.search(r'case\s+' + m.group(1), line):
                    n = 'menu_item_%x' % (v & 0xffff)
                if 'popBackStack' in line or 'navGraphViewModels' in line:
                    n = 'nav_dest_%x' % (v & 0xffff)
                if 'ActionOnlyNavDirections' in line:
                    n = 'action_%x' % (v & 0xffff)
            if t == 'string':
                after = s[m.end():m.end() + 200]
                am = re.match(r'\s*,\s*([^;]*)', after)
                if 'getString(' in line and am:
                    # getString(id, a, b): as many %s as arguments
                    args = am.group(1)
                    depth, cnt = 0, 1
                    for ch in args:
                        if ch in '([':
                            depth += 1
                        elif ch in ')]':
                            depth -= 1
                            if depth < 0:
                                break
                        elif ch == ',' and depth == 0:
                            cnt += 1
                    fmt_args[v] = cnt
            if not n:
                n = '%s_%x' % ({'string': 'text', 'id': 'view'}.get(t, t), v & 0xffff)
            if (t, n) in names:
                n = '%s_%x' % (n, v & 0xffff)
            pin(v, t, n)
    # 5. names the code uses through R (R.<type>.<name>, android.R aside)
    used = {}
    for f in sources():
        if os.path.basename(f) == 'R.java':
            continue
        for m in re.finditer(r'(?<![\w.])((?:\w+\.)*)R\.(\w+)\.(\w+)', read(f)):
            if m.group(1) == 'android.':
                continue
            t = 'id' if m.group(2) == 'id_2' else m.group(2)
            used.setdefault(t, set()).add(m.group(3))
    # string formats used by name: getString(R.string.x, a)
    name_args = {}
    for f in sources():
        for n, args in re.findall(r'getString\(\s*R\.string\.(\w+)\s*,([^;]*)', read(f)):
            name_args[n] = max(name_args.get(n, 0), 1 + args.count(','))
    for (t, n), v in names.items():
        used.setdefault(t, set()).add(n)
    need = lambda t: sorted(n for n in used.get(t, ()) if (t, n) not in aar)
    layouts_written = set(gl['layouts']) | set(gl.get('vb_layouts', []))
    vals = os.path.join(RES, 'values')

    def write_values(fname, body, keep=None):
        path = os.path.join(vals, fname)
        lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
        lines += body
        lines.append('</resources>')
        with open(path, 'w') as f:
            f.write('\n'.join(lines) + '\n')

    def existing(fname):
        p = os.path.join(vals, fname)
        return read(p) if os.path.exists(p) else ''

    # public.xml
    pub = ['    <public type="%s" name="%s" id="0x%08x" />' % (t, n.replace('_', '.') if t == 'style' else n, v)
           for v, (t, n) in sorted(pinned.items())]
    write_values('public.xml', pub)
    # ids
    write_values('ids.xml', ['    <item type="id" name="%s" />' % n for n in need('id')])
    # strings: the lead's own entries stay first
    lead = existing('strings.xml')
    keep = re.findall(r'^\s*<string name="(\w+)".*$', lead, re.M)
    keep_lines = [l for l in lead.splitlines() if '<string ' in l]
    body = list(keep_lines)
    for n in need('string'):
        if n in keep:
            continue
        k = fmt_args.get(names.get(('string', n)), 0) or name_args.get(n, 0)
        if k:
            text = ' '.join('%%%d$s' % (i + 1) for i in range(k))
        elif 'url' in n.lower():
            text = 'http://localhost/'
        else:
            text = n.replace('_', ' ').strip().capitalize()
            text = re.sub(r'\s+[0-9a-f]{3,4}$', '', text) if n.startswith('text_') else text
            text = text.replace("'", "\\'")
        body.append('    <string name="%s">%s</string>' % (n, text))
    write_values('strings.xml', body)
    # colors
    lead = existing('colors.xml')
    keep = set(re.findall(r'<color name="(\w+)"', lead))
    body = [l for l in lead.splitlines() if '<color ' in l]
    palette = {'white': '#FFFFFFFF', 'black': '#FF000000', 'transparent': '#00000000'}
    for n in need('color'):
        if n in keep:
            continue
        low = n.lower()
        c = next((v for k, v in palette.items() if k in low), None)
        if not c:
            c = '#FFD32F2F' if ('red' in low or 'error' in low or 'warning' in low) else \
                '#FF388E3C' if 'green' in low else '#FF757575' if ('grey' in low or 'gray' in low) else '#FF1B3A5C'
        body.append('    <color name="%s">%s</color>' % (n, c))
    write_values('colors.xml', body)
    write_values('dimens.xml', ['    <dimen name="%s">%s</dimen>' % (n, '12sp' if 'text_size' in n else '8dp')
                                for n in need('dimen')])
    write_values('integers.xml', ['    <integer name="%s">0</integer>' % n for n in need('integer')])
    write_values('arrays.xml', ['    <string-array name="%s">\n        <item>%s</item>\n    </string-array>'
                                % (n, n.replace('_', ' ').capitalize()) for n in need('array')])
    # attrs (the calbedex ones no library holds) and the styleables the code reads
    attrs = set(need('attr'))
    sty = {}
    for n in used.get('styleable', ()):
        if '_' in n:
            g, a = n.split('_', 1)
            sty.setdefault(g, []).append(a)
        else:
            sty.setdefault(n, [])
    body = []
    declared = set()
    for g in sorted(sty):
        body.append('    <declare-styleable name="%s">' % g)
        for a in sorted(sty[g]):
            if a.startswith('android_'):
                body.append('        <attr name="android:%s" />' % a[8:])
            elif ('attr', a) in aar or a in declared:
                body.append('        <attr name="%s" />' % a)
            else:
                body.append('        <attr name="%s" format="%s" />' % (a, attr_format(a)))
                declared.add(a)
        body.append('    </declare-styleable>')
    for a in sorted(attrs - declared):
        body.insert(0, '    <attr name="%s" format="%s" />' % (a, attr_format(a)))
    write_values('attrs.xml', body)
    # styles: the lead's themes.xml keeps its entries; the others go to styles.xml
    lead = existing('themes.xml')
    keep = set(re.findall(r'<style name="([\w.]+)"', lead))
    body = []
    for n in need('style'):
        if n.replace('_', '.') in keep or n in keep:
            continue
        parent = 'Theme.MaterialComponents.Light.BottomSheetDialog' if 'BottomSheet' in n else \
            'ThemeOverlay.MaterialComponents.Dialog.Alert' if 'Dialog' in n else 'Widget.AppCompat.TextView'
        if 'Theme' in n and 'Dialog' not in n:
            parent = 'Theme.MaterialComponents.Light.NoActionBar'
        if 'TitleText' in n:
            parent = 'TextAppearance.AppCompat.Widget.ActionBar.Title'
        body.append('    <style name="%s" parent="%s" />' % (n.replace('_', '.') if n[0].isupper() else n, parent))
    write_values('styles.xml', body)
    # drawables: plain solid shapes
    os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
    for n in need('drawable'):
        p = os.path.join(RES, 'drawable', n + '.xml')
        with open(p, 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android"'
                    ' android:shape="rectangle">\n    <solid android:color="#FFE0E0E0" />\n'
                    '    <size android:width="24dp" android:height="24dp" />\n</shape>\n')
    # fonts: one copy of a TTF the machine has; the other names are font families over it
    ttf = sorted(glob.glob('/usr/share/fonts/**/*.ttf', recursive=True), key=os.path.getsize)
    fdir = os.path.join(RES, 'font')
    os.makedirs(fdir, exist_ok=True)
    for old in glob.glob(os.path.join(fdir, '*')):
        os.remove(old)
    fonts = need('font')
    if fonts and ttf:
        shutil.copy(ttf[len(ttf) // 2], os.path.join(fdir, fonts[0] + '.ttf'))
        for n in fonts[1:]:
            with open(os.path.join(fdir, n + '.xml'), 'w') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n<font-family xmlns:android="http://schemas.android.com/apk/res/android">\n'
                        '    <font android:font="@font/%s" android:fontStyle="normal" android:fontWeight="400" />\n</font-family>\n' % fonts[0])
    # anims, transitions
    os.makedirs(os.path.join(RES, 'anim'), exist_ok=True)
    for n in need('anim'):
        with open(os.path.join(RES, 'anim', n + '.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"'
                    ' android:duration="200" android:fromAlpha="1.0" android:toAlpha="1.0" />\n')
    if need('transition'):
        os.makedirs(os.path.join(RES, 'transition'), exist_ok=True)
        for n in need('transition'):
            with open(os.path.join(RES, 'transition', n + '.xml'), 'w') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n<changeTransform xmlns:android='
                        '"http://schemas.android.com/apk/res/android" android:duration="200" />\n')
    # layouts no binding class describes: bare roots (plain ones with the views the code looks up)
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    # views the code looks up by id in the files that inflate each bare layout
    found = {}
    for f in sources():
        src = read(f)
        lays = set(re.findall(r'R\.layout\.(\w+)', src))
        if not lays:
            continue
        imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)', src, re.M))
        views = re.findall(r'findViewById<([\w.]+)\??>\(\s*R\.id\.(\w+)', src)
        views += re.findall(r'val\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.]*findViewById\(\s*R\.id\.(\w+)', src)
        views += re.findall(r'\(\s*([\w.]+)\s*\)\s*[\w.]*findViewById\(\s*R\.id\.(\w+)', src)
        for l in lays:
            for t, i in views:
                t = imports.get(t, t)
                if '.' not in t:
                    pkg = os.path.dirname(os.path.relpath(f, JAVA))
                    if glob.glob(os.path.join(JAVA, pkg, t + '.*')):
                        t = pkg.replace('/', '.') + '.' + t
                    elif t not in WIDGETS:
                        t = 'View'
                found.setdefault(l, {}).setdefault(i, t)
    for n in need('layout'):
        if n in layouts_written:
            continue
        root, views = PLAIN_LAYOUTS.get(n, ('FrameLayout', sorted((i, t) for i, t in found.get(n, {}).items())))
        lines = ['<?xml version="1.0" encoding="utf-8"?>']
        extra = ' android:orientation="vertical"' if root == 'LinearLayout' else ''
        if views:
            lines.append('<%s %s android:layout_width="match_parent" android:layout_height="match_parent"%s>' % (root, ns, extra))
            for i, t in views:
                lines.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content" />' % (t, i))
            lines.append('</%s>' % root)
        else:
            idattr = ' android:id="@+id/%s"' % ('text_spinner' if n == 'item_text_spinner' else n)
            if n == 'item_text_spinner':
                idattr = ' android:id="@id/%s"' % pinned_name(pinned, 0x7f0a0701)
            lines.append('<%s %s android:layout_width="match_parent" android:layout_height="wrap_content"%s />'
                         % (root, ns, idattr if n == 'item_text_spinner' else ''))
        with open(os.path.join(RES, 'layout', n + '.xml'), 'w') as f:
            f.write('\n'.join(lines) + '\n')
    # menus with the item ids the code handles
    os.makedirs(os.path.join(RES, 'menu'), exist_ok=True)
    for n, items in MENUS.items():
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 '<menu xmlns:android="http://schemas.android.com/apk/res/android">']
        for i in items:
            lines.append('    <item android:id="@id/%s" android:title="%s" />' % (i, i.replace('_', ' ').capitalize()))
        lines.append('</menu>')
        with open(os.path.join(RES, 'menu', n + '.xml'), 'w') as f:
            f.write('\n'.join(lines) + '\n')
    # the shell's bottom navigation shows the bottom-nav menu
    lp = os.path.join(RES, 'layout', 'activity_main_nav_host.xml')
    if os.path.exists(lp):
        x = read(lp)
        if 'app:menu' not in x:
            x = x.replace('xmlns:android="http://schemas.android.com/apk/res/android"',
                          'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
            x = re.sub(r'(<com\.google\.android\.material\.bottomnavigation\.BottomNavigationView )',
                       r'\1app:menu="@menu/bottom_nav_menu" ', x)
            with open(lp, 'w') as f:
                f.write(x)
    json.dump({'clash': clash, 'pinned': len(pinned)}, sys.stdout, indent=1)


def pinned_name(pinned, v):
    return pinned[v][1]


def attr_format(a):
    low = a.lower()
    if 'color' in low:
        return 'color'
    if any(k in low for k in ('size', 'width', 'height', 'radius', 'margin', 'padding', 'elevation')):
        return 'dimension'
    if low.startswith('is') or 'enable' in low or low.startswith('show') or low.startswith('active'):
        return 'boolean'
    if any(k in low for k in ('count', 'type', 'length', 'lines')):
        return 'integer'
    if 'icon' in low or 'drawable' in low or 'background' in low:
        return 'reference'
    return 'string|reference'


if __name__ == '__main__':
    main()
