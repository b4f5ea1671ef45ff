#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml for the data-binding layouts that DataBinderMapperImpl names,
from what each binding class reads: the slots of mapBindings, the views found by id
(sViewsWithIds), the views bound by tag (binding_N), the includes, the casts of each slot.
Prints a JSON summary of the numeric view ids and the names chosen for them (used for public.xml).
usage: tools/gen_layouts.py [--dry]"""
import json, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
BIND = os.path.join(JAVA, 'app/databinding')
OUT = os.path.join(ROOT, 'src/main/res/layout')
MAPPER = os.path.join(JAVA, 'net/galviza/client/karacaeu/DataBinderMapperImpl.java')

ANDROID_WIDGETS = {'TextView', 'ImageView', 'Button', 'EditText', 'LinearLayout', 'FrameLayout',
                   'RelativeLayout', 'ScrollView', 'HorizontalScrollView', 'ProgressBar', 'CheckBox',
                   'RadioButton', 'RadioGroup', 'Switch', 'ImageButton', 'Spinner', 'WebView', 'VideoView',
                   'RatingBar', 'SeekBar', 'ListView', 'GridView', 'TableLayout', 'TableRow', 'ToggleButton',
                   'CompoundButton', 'ViewFlipper', 'TextClock', 'SearchView', 'NumberPicker', 'Space',
                   'View', 'ViewStub', 'ViewGroup', 'AutoCompleteTextView', 'CheckedTextView'}
PKG_OF = {'View': 'android.view', 'ViewStub': 'android.view', 'ViewGroup': 'android.view',
          'WebView': 'android.webkit'}
# containers that take any number of children from XML
MULTI = re.compile(r'(LinearLayout|FrameLayout|RelativeLayout|ConstraintLayout|CoordinatorLayout|CardView|'
                   r'MaterialCardView|RadioGroup|TableLayout|TableRow|AppBarLayout|Toolbar|'
                   r'CollapsingToolbarLayout|FlexboxLayout|MotionLayout|DrawerLayout|ChipGroup|'
                   r'TextInputLayout|LinearLayoutCompat|ShimmerFrameLayout|ViewGroup)$')
SINGLE = re.compile(r'(ScrollView|NestedScrollView|HorizontalScrollView|SwipeRefreshLayout)$')


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def strip_comments(s):
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    return re.sub(r'//[^\n]*', '', s)


def mapper_layouts():
    src = read(MAPPER)
    pairs = re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new ([\w.]+)\(', strip_comments(src))
    return pairs


CLASSES = {}


def cls(name):
    name = name.split('.')[-1]
    if name in CLASSES:
        return CLASSES[name]
    p = os.path.join(BIND, name + '.java')
    kt = not os.path.exists(p)
    if kt:
        p = p[:-5] + '.kt'
    if not os.path.exists(p):
        CLASSES[name] = None
        return None
    raw = read(p)
    s = strip_comments(raw)
    if kt:
        # Kotlin: "bindings[4] as T" reads as a cast, ") : Base(a, b)" as the super call
        s = re.sub(r'(\w+)\[(\d+)\]\s+as\??\s+([\w.]+)', r'(\3) \1[\2]', s)
        s = re.sub(r'\)\s*:\s*(\w+)\(', r') extends \1 { super(', s, count=1)
        s = re.sub(r'^import\s+([\w.]+)\s*$', r'import \1;', s, flags=re.M)
        s = re.sub(r'class\s+(\w+)', r'class \1', s)
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;', s, re.M))
    m = re.search(r'class\s+' + name + r'\b[^{]*?extends\s+([\w.]+)', s, re.S)
    info = {'name': name, 'src': s, 'imports': imports, 'base': m.group(1).split('.')[-1] if m else None}
    CLASSES[name] = info
    return info


def split_args(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip()); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def call_args(s, start):
    """args of the call whose '(' is at s[start]"""
    depth = 0
    for i in range(start, len(s)):
        if s[i] == '(':
            depth += 1
        elif s[i] == ')':
            depth -= 1
            if depth == 0:
                return split_args(s[start + 1:i])
    return []


def ctor_fields(name):
    """for a base class: list, per constructor parameter position, of the field it is stored in"""
    info = cls(name)
    if not info:
        return None
    s = info['src']
    best = None
    for m in re.finditer(r'(?:public|protected)\s+' + name + r'\s*\(', s):
        params = call_args(s, m.end() - 1)
        if best is None or len(params) > len(best[0]):
            body_start = s.index('{', m.end())
            best = (params, body_start)
    if not best:
        return None
    params, body_start = best
    body = s[body_start:body_start + 6000]
    pnames = [p.split()[-1] if p.split() else '' for p in params]
    ptypes = [' '.join(p.split()[:-1]).replace('@NonNull', '').replace('@Nullable', '').strip() for p in params]
    fields = [None] * len(params)
    sup = re.search(r'super\s*\(', body)
    if sup:
        sargs = call_args(body, sup.end() - 1)
        up = ctor_fields(info['base']) if info['base'] and info['base'] not in ('ViewDataBinding',) else None
        if up:
            for k, a in enumerate(sargs):
                if a in pnames and k < len(up) and up[k]:
                    fields[pnames.index(a)] = up[k]
    for k, p in enumerate(pnames):
        fm = re.search(r'(?:this\.)?(\w+)\s*=\s*(?:\([\w.]+\)\s*)?' + re.escape(p) + r'\s*;', body)
        if fm and fm.group(1) != p:
            fields[k] = fields[k] or (fm.group(1), ptypes[k])
        elif fm:
            fields[k] = fields[k] or (p, ptypes[k])
    return fields


def resolve_type(t, info):
    t = t.strip()
    if '.' in t:
        return t
    base_imports = info['imports']
    for c in [info] + ([cls(info['base'])] if info.get('base') and cls(info['base']) else []):
        if t in c['imports']:
            return c['imports'][t]
    if t in ANDROID_WIDGETS:
        return PKG_OF.get(t, 'android.widget') + '.' + t
    if cls(t) is not None:
        return 'app.databinding.' + t
    return t


def parse_binding(name):
    info = cls(name)
    s = info['src']
    r = {'class': name, 'slots': 0, 'ids': {}, 'types': {}, 'fields': {}, 'includes': [], 'tagged': set()}
    m = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', s)
    if not m:
        return None
    r['slots'] = int(m.group(1))
    for var, key, idx in re.findall(r'(\w+)\.put\(\s*((?:[\w.]*R\.id\.\w+)|\d+|0x[0-9a-fA-F]+)\s*,\s*(\d+)\s*\)', s):
        key = key.split('R.id.')[-1] if 'R.id.' in key else int(key, 0)
        r['ids'][int(idx)] = key
    for m in re.finditer(r'setIncludes\(', s):
        a = call_args(s, m.end() - 1)
        parent = int(a[0])
        names = re.findall(r'"(\w+)"', a[1])
        idxs = [int(x) for x in re.findall(r'\d+', a[2])]
        for n, i in zip(names, idxs):
            r['includes'].append((parent, i, n))
    arr = set(re.findall(r'Object\s*\[\]\s*(\w+)', s)) or {'bindings'}
    arr_re = '(?:' + '|'.join(arr) + ')'
    for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*' + arr_re + r'\[(\d+)\]', s):
        r['types'].setdefault(int(i), resolve_type(t, info))
    for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*(?:ViewDataBinding\.)?mapBindings\([^()]*\)\[(\d+)\]', s):
        r['types'].setdefault(int(i), resolve_type(t, info))
    for i in re.findall(r'ViewStubProxy\(\s*(?:\(\s*[\w.]+\s*\)\s*)?' + arr_re + r'\[(\d+)\]', s):
        r['types'][int(i)] = 'android.view.ViewStub'
    for i in re.findall(r'\(\s*\(\s*[\w.]+\s*\)\s*' + arr_re + r'\[(\d+)\]\s*\)\s*\.setTag\(\s*null', s):
        r['tagged'].add(int(i))
    # fields, from the super(...) call of the private constructor
    for m in re.finditer(r'super\s*\(', s):
        args = call_args(s, m.end() - 1)
        if not any(re.search(arr_re + r'\[\d+\]', a) for a in args):
            continue
        up = ctor_fields(info['base']) or []
        for k, a in enumerate(args):
            im = re.search(arr_re + r'\[(\d+)\]', a)
            if im and k < len(up) and up[k]:
                r['fields'].setdefault(int(im.group(1)), up[k][0])
                if int(im.group(1)) not in r['types'] and up[k][1]:
                    r['types'][int(im.group(1))] = resolve_type(up[k][1], cls(info['base']) or info)
        break
    for f, t, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*' + arr_re + r'\[(\d+)\]', s):
        r['fields'].setdefault(int(i), f)
    # fields set to null tag: field.setTag(null)
    fields_by_name = {v: k for k, v in r['fields'].items()}
    for f in re.findall(r'(?:this\.|\b)(\w+)\.setTag\(\s*null\s*\)', s):
        if f in fields_by_name:
            r['tagged'].add(fields_by_name[f])
    return r


def xml_name(t):
    if t.startswith('android.widget.') or t in ('android.view.View', 'android.view.ViewStub'):
        return t.split('.')[-1]
    if t.startswith('android.webkit.'):
        return t.split('.')[-1]
    return t


def is_binding_type(t):
    return t.startswith('app.databinding.') or t.endswith('Binding')


def build_layout(layout, r, numeric_names):
    n = r['slots']
    inc_at = {i: (p, nm) for p, i, nm in r['includes']}
    types = dict(r['types'])
    root_t = types.get(0, 'android.widget.FrameLayout')
    if is_binding_type(root_t):
        root_t = 'android.widget.FrameLayout'
    parents = {p for p, _, _ in r['includes']}
    for p in parents:
        if p not in types or not MULTI.search(types[p].split('.')[-1]):
            if p not in types or is_binding_type(types[p]) or not (MULTI.search(types[p].split('.')[-1]) or SINGLE.search(types[p].split('.')[-1])):
                types[p] = 'android.widget.LinearLayout' if p != 0 else root_t
    views = {}
    for i in range(1, n):
        if i in inc_at:
            continue
        t = types.get(i, 'android.view.View')
        if is_binding_type(t):
            t = 'android.widget.FrameLayout'
        attrs = []
        idname = None
        if i in r['ids']:
            k = r['ids'][i]
            idname = k if isinstance(k, str) else numeric_names[k]
        elif i in r['fields']:
            idname = r['fields'][i]
        if idname:
            attrs.append('android:id="@+id/%s"' % idname)
        if i not in r['ids']:
            attrs.append('android:tag="binding_%d"' % i)
        views[i] = (t, attrs)
    # hierarchy: includes go into their parent slot; the other views into the main container
    main = 0
    if SINGLE.search(root_t.split('.')[-1]):
        cands = [i for i in sorted(views) if MULTI.search(views[i][0].split('.')[-1])]
        main = cands[0] if cands else -1
    elif not MULTI.search(root_t.split('.')[-1]):
        if views or r['includes']:
            root_t = 'android.widget.FrameLayout' if 0 not in r['types'] else root_t
            if not MULTI.search(root_t.split('.')[-1]) and not SINGLE.search(root_t.split('.')[-1]):
                main = None  # a root that can't hold children
    children = {}
    for p, i, nm in r['includes']:
        children.setdefault(p if p in views or p == 0 else 0, []).append(('inc', i, nm))
    for i in sorted(views):
        if i == main:
            continue
        if i in parents:
            pass
        children.setdefault(main if main is not None else 0, []).append(('view', i, None))
    if main == -1:
        # the scroll root gets one plain LinearLayout holding the rest
        children[0] = [('box', -1, None)] + [c for c in children.get(0, []) if c[0] == 'inc']
    elif main not in (0, None):
        children.setdefault(0, []).insert(0, ('view', main, None))
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def lp(extra=''):
        return 'android:layout_width="match_parent" android:layout_height="wrap_content"' + extra

    def emit(kind, i, nm, depth, is_root=False):
        ind = '    ' * depth
        if kind == 'inc':
            out.append('%s<include layout="@layout/%s" %s />' % (ind, nm, lp()))
            return
        if kind == 'box':
            t, attrs = 'LinearLayout', ['android:orientation="vertical"']
            kids = children.get(-1, [])
        else:
            t, attrs = views[i]
            t = xml_name(t)
            kids = children.get(i, [])
        if kids and t.split('.')[-1] == 'LinearLayout' and not any('orientation' in a for a in attrs):
            attrs = attrs + ['android:orientation="vertical"']
        a = ' '.join([lp()] + attrs)
        if kids:
            out.append('%s<%s %s>' % (ind, t, a))
            for k in kids:
                emit(*k, depth + 1)
            out.append('%s</%s>' % (ind, t))
        else:
            out.append('%s<%s %s />' % (ind, t, a))

    rt = xml_name(root_t)
    kids = children.get(0, [])
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    extra = ' android:orientation="vertical"' if rt.split('.')[-1] == 'LinearLayout' else ''
    ra = '%s android:layout_width="match_parent" android:layout_height="match_parent"%s android:tag="layout/%s_0"' % (ns, extra, layout)
    if kids and main is not None:
        out.append('<%s %s>' % (rt, ra))
        for k in kids:
            emit(*k, 1)
        out.append('</%s>' % rt)
    else:
        out.append('<%s %s />' % (rt, ra))
    return '\n'.join(out) + '\n'


VB_DIRS = ['com/seltanor/android/databinding', 'app/databinding']


def view_binding_layouts():
    """layouts of the plain ViewBinding classes: R.layout.X inflated, views found by R.id"""
    out = {}
    for d in VB_DIRS:
        for f in sorted(os.listdir(os.path.join(JAVA, d))):
            s = strip_comments(read(os.path.join(JAVA, d, f)))
            if 'implements ViewBinding' not in s:
                continue
            lm = re.search(r'inflate\(\s*R\.layout\.(\w+)', s)
            if not lm:
                continue
            imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;', s, re.M))
            info = {'imports': imports, 'base': None}
            views = []
            for idn, t in re.findall(r'id\s*=\s*R\.id\.(\w+)\s*;\s*([\w.]+)\s+\w+\s*=\s*(?:\([\w.]+\)\s*)?ViewBindings\.findChildViewById', s):
                views.append((idn, resolve_type(t, info)))
            rm = re.search(r'new\s+\w+\(\s*\(\s*([\w.]+)\s*\)\s*rootView', s)
            root = resolve_type(rm.group(1), info) if rm else 'android.widget.FrameLayout'
            out[lm.group(1)] = (root, views)
    return out


def build_vb_layout(root, views):
    rt = xml_name(root)
    if not MULTI.search(rt.split('.')[-1]):
        rt = 'FrameLayout'
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    extra = ' android:orientation="vertical"' if rt == 'LinearLayout' else ''
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<%s %s android:layout_width="match_parent" android:layout_height="match_parent"%s>' % (rt, ns, extra)]
    for idn, t in views:
        lines.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content" />' % (xml_name(t), idn))
    lines.append('</%s>' % rt)
    return '\n'.join(lines) + '\n'


def main():
    dry = '--dry' in sys.argv
    pairs = mapper_layouts()
    parsed = {}
    numeric = {}  # id value -> candidate field names
    for layout, c in pairs:
        r = parse_binding(c.split('.')[-1])
        if r is None:
            print('no mapBindings in', c, file=sys.stderr)
            continue
        parsed[layout] = r
        for i, k in r['ids'].items():
            if isinstance(k, int):
                numeric.setdefault(k, []).append(r['fields'].get(i))
    # names for numeric ids: the field name, else id_<hex>
    named = {}
    used = set()
    # ids that the library R classes kept in the sources already name
    lib = {}
    for rf in ['androidx/recyclerview/R.java', 'androidx/test/core/R.java', 'com/calbedex/android_sdk/R.java']:
        body = read(os.path.join(JAVA, rf))
        m = re.search(r'class id_?\s*\{(.*?)\}', body, re.S)
        if m:
            for n, v in re.findall(r'int (\w+) = (\d+);', m.group(1)):
                lib[int(v)] = n
                used.add(n)
    for v in sorted(numeric):
        if v in lib:
            named[v] = lib[v]
            continue
        cands = [c for c in numeric[v] if c]
        nm = cands[0] if cands else 'view_%x' % (v & 0xffff)
        base = nm
        k = 2
        while nm in used:
            nm = '%s_%d' % (base, k); k += 1
        used.add(nm)
        named[v] = nm
    if not dry:
        os.makedirs(OUT, exist_ok=True)
        for layout, r in parsed.items():
            with open(os.path.join(OUT, layout + '.xml'), 'w') as f:
                f.write(build_layout(layout, r, named))
    vb = view_binding_layouts()
    if not dry:
        for layout, (root, views) in vb.items():
            with open(os.path.join(OUT, layout + '.xml'), 'w') as f:
                f.write(build_vb_layout(root, views))
    json.dump({'vb_layouts': sorted(vb), 'ids': {hex(k): v for k, v in named.items()},
               'layouts': {l: r['class'] for l, r in parsed.items()}}, sys.stdout, indent=1)


if __name__ == '__main__':
    main()
