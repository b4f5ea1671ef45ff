#!/usr/bin/env python3
"""Places the views of src/main/res/layout/*.xml so that each one shows and none covers another:
one below the other in the order the layout lists them. Keeps every view's class, id, tag and other attributes
(text, hint, background, style, ...); owns only the placement: a missing orientation, a wrong layout_height,
layout_weight in a column, every layout_constraint* of a ConstraintLayout's children, and the views it adds.
- LinearLayouts without an orientation are vertical; a ConstraintLayout's children are constrained to the one
  above and to the parent's sides (a child without an id gets @+id/placed_N);
- a FrameLayout (CardView, CoordinatorLayout, EmptyView, ...) or scroll view with several children gets one
  vertical LinearLayout around them; a tagged container's <include>s stay its own children (data binding
  finds them only there);
- a plain View (and an empty SwipeRefreshLayout) is 1dp high, 48dp when its id says button (wrap_content
  would fill its parent); a ViewPager or map 200dp where it can't wrap its content; a picture of its own size
  in a window's column at most 200dp; nothing else is match_parent high in a column; explicit sizes stay;
- in a column of fixed height (a screen's root, the space a list gets) lists, pagers, web and scroll views
  (and the containers holding them) share the space the others leave; a column taller than the window
  (TALL, or TALL_LISTS beside a list, which scrolls itself) is wrapped in a NestedScrollView;
- a layout that is no screen (a list row, an included part) is as high as its content, except ViewPager2
  pages, which must be match_parent.
What it adds carries tools:place (aapt2 drops it) and is taken away first on each run, so a run on its own
output changes nothing and the tool can be re-run after others edit the layouts. A layout whose root carries
tools:place="hand" is placed by hand and left alone.
usage: tools/place_layouts.py [layout.xml ...]   (default: every layout)"""
import glob, os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src/main/res/layout')
JAVA = os.path.join(ROOT, 'src/main/java')

FRAME = {'FrameLayout', 'CardView', 'MaterialCardView', 'EmptyView', 'CoordinatorLayout', 'RelativeLayout',
         'SwipeRefreshLayout'}
LINEAR = {'LinearLayout', 'LinearLayoutCompat', 'RadioGroup', 'TextInputLayout', 'AppBarLayout'}
SCROLL = {'ScrollView', 'NestedScrollView'}
FILL = {'RecyclerView', 'ListView', 'GridView', 'ScrollView', 'NestedScrollView', 'WebView', 'StorifymeWebView',
        'ViewPager', 'ViewPager2', 'ExtendedViewPager', 'SwipeRefreshLayout', 'FragmentContainerView', 'MapView',
        'DecoratedBarcodeView', 'VideoView', 'PlayerView'}
FIXED = {'ViewPager', 'ExtendedViewPager', 'MapView'}  # can't wrap their content
PLAIN = {'View', 'EraseView'}  # draw nothing of their own and fill their parent when wrap_content
HELPER = {'Group', 'Guideline', 'Barrier'}
PAGES = {'trust_pilot_item', 'html_item', 'cell_video_view', 'item_expanded_slider'}  # ViewPager2 pages
SCROLLED = {'fragment_home_v2',  # home: the screen adds its sections (llHome) at run time, any number of them
            'fragment_orders'}  # an order's row is taller than the room its list has beside the related products and the search
TALL = 450  # dp a column may take before it scrolls (a 640dp window less the bars)
TALL_LISTS = 600  # the same beside a list, which scrolls itself (a product list's headers stay out of a scroll)


class El:
    def __init__(self, tag, attrs):
        self.tag, self.attrs, self.kids, self.pair = tag, attrs, [], False

    def get(self, k):
        return next((v for a, v in self.attrs if a == k), None)

    def set(self, k, v):
        for a in self.attrs:
            if a[0] == k:
                a[1] = v
                return
        self.attrs.append([k, v])

    def drop(self, k):
        self.attrs = [a for a in self.attrs if a[0] != k]

    @property
    def cls(self):
        return self.tag.split('.')[-1]

    def elems(self):
        return [k for k in self.kids if isinstance(k, El)]


TOKEN = re.compile(r'(<!--.*?-->)|<\?.*?\?>|<(/?)([\w.:-]+)((?:\s+[\w.:-]+\s*=\s*"[^"]*")*)\s*(/?)>|[^<]+', re.S)


def parse(text):
    stack, root = [El('#doc', [])], None
    for m in TOKEN.finditer(text):
        comment, close, tag, attrs, empty = m.groups()
        if comment:
            stack[-1].kids.append(comment)
        elif close:
            stack.pop()
        elif tag:
            e = El(tag, [[a, v] for a, v in re.findall(r'([\w.:-]+)\s*=\s*"([^"]*)"', attrs)])
            stack[-1].kids.append(e)
            if not empty:
                e.pair = True
                stack.append(e)
    return stack[0]


def write(doc):
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def emit(n, depth):
        pad = '    ' * depth
        if isinstance(n, str):
            out.append(pad + n)
            return
        head = pad + '<' + n.tag + ''.join(' %s="%s"' % (a, v) for a, v in n.attrs)
        if not n.kids and not n.pair:
            out.append(head + ' />')
            return
        out.append(head + '>')
        for k in n.kids:
            emit(k, depth + 1)
        out.append(pad + '</' + n.tag + '>')
    for k in doc.kids:
        emit(k, 0)
    return '\n'.join(out) + '\n'


def screens():
    """layouts a fragment, activity or dialog shows: by name, or named so in the code"""
    names = set()
    pat = re.compile(r'(?:get\(\) = |setContentView\(|layoutId\s*(?::\s*Int)?\s*=\s*)R\.layout\.(\w+)')
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                with open(os.path.join(d, f), encoding='utf-8', errors='replace') as fh:
                    names.update(pat.findall(fh.read()))
    return names


SCREEN_NAME = re.compile(r'^(fragment|activity|dialog|sheet|bottom_sheet)_|_fragment$')


def unplace(n):
    """takes away what an earlier run added"""
    kids = []
    for k in n.kids:
        if isinstance(k, El) and k.get('tools:place') in ('wrap', 'scroll'):
            unplace(k)
            kids.extend(k.kids)
        else:
            kids.append(k)
    n.kids = kids
    for k in n.elems():
        if (k.get('android:id') or '').startswith('@+id/placed_'):
            k.drop('android:id')
        if n.cls == 'ConstraintLayout' and k.cls not in HELPER:
            k.attrs = [a for a in k.attrs if not a[0].startswith('app:layout_constraint')]
        if n.cls in LINEAR and vertical(n):
            k.drop('android:layout_weight')
        unplace(k)


def plain(n):
    """draws nothing of its own and fills its parent when wrap_content"""
    return n.cls in PLAIN or n.cls == 'SwipeRefreshLayout' and not n.elems()


def gone(n):
    return n.get('android:visibility') == 'gone'


def vertical(n):
    return n.cls in LINEAR and n.get('android:orientation') != 'horizontal' or n.cls in FRAME | SCROLL \
        or n.cls == 'ConstraintLayout'


def fills(n):
    """wants the space a column has left: a list, pager, web or scroll view, or a column holding one"""
    if n.cls in FILL:
        return not (n.cls == 'RecyclerView' and n.get('android:orientation') == 'horizontal' or plain(n))
    return vertical(n) and any(fills(k) for k in n.elems())


INCLUDED = {}


def est(n):
    """a rough height in dp, to tell a column taller than the window"""
    if gone(n) or fills(n):
        return 0
    if n.tag == 'include':
        name = n.get('layout').split('/')[-1]
        if name not in INCLUDED:
            INCLUDED[name] = 0
            p = os.path.join(RES, name + '.xml')
            if os.path.exists(p):
                inc = parse(open(p, encoding='utf-8').read()).elems()[0]
                unplace(inc)
                INCLUDED[name] = est(inc)
        return INCLUDED[name]
    h = n.get('android:layout_height') or ''
    if h.endswith('dp') and h != '0dp':
        return int(float(h[:-2]))
    if n.elems():
        if n.cls == 'Toolbar':
            return 56
        sizes = [est(k) for k in n.elems()]
        return sum(sizes) if vertical(n) else max(sizes)
    if plain(n):
        return 1
    if re.search(r'Button|EditText|Spinner|AutoComplete|Toolbar|TabLayout|Navigation', n.cls):
        return 48
    return 32


def new(tag, place, height, kids):
    e = El(tag, [['tools:place', place], ['android:layout_width', 'match_parent'], ['android:layout_height', height]])
    if tag == 'LinearLayout':
        e.set('android:orientation', 'vertical')
    e.kids = kids
    return e


DIM = re.compile(r'[1-9][\d.]*(dp|px|sp)$')


def size(k, fill, parent, bounded):
    h = k.get('android:layout_height')
    if k.tag == 'include' and h is None:
        return
    if fill and parent in ('linear', 'constraint'):
        k.set('android:layout_height', '0dp')
        if parent == 'linear':
            k.set('android:layout_weight', '1')
    elif fill:
        k.set('android:layout_height', 'match_parent')
    elif plain(k) and not DIM.match(h or ''):  # a line, or a button's size when its id says button
        k.set('android:layout_height', '48dp' if re.search(r'(?i)button|btn', k.get('android:id') or '') else '1dp')
    elif k.cls in FIXED and not DIM.match(h or ''):
        k.set('android:layout_height', '200dp')
    elif h in ('match_parent', 'fill_parent', '0dp', None):
        k.set('android:layout_height', 'wrap_content')
    if bounded and re.search(r'Image(View|Button)$', k.cls) and k.get('android:maxHeight') is None and \
            k.get('android:layout_height') == k.get('android:layout_width') == 'wrap_content':
        # a large picture leaves the rest of a window room (shrunk, never grown: its width wraps it too)
        k.set('android:adjustViewBounds', 'true')
        k.set('android:maxHeight', '200dp')
    if plain(k) and k.get('android:layout_width') in ('wrap_content', None):
        k.set('android:layout_width', 'match_parent')


def tagged(n):
    t = n.get('android:tag') or ''
    return t.startswith('binding_') or t.startswith('layout/')


def tall(kids, doc):
    if doc.name in SCROLLED:
        return True
    return sum(est(k) for k in kids) > (TALL_LISTS if any(fills(k) for k in kids) else TALL)


def place(n, bounded, doc):
    kids = n.elems()
    if not kids or n.cls == 'Toolbar':
        for k in kids:
            place(k, False, doc)
        return
    includes = any(k.tag == 'include' for k in kids) and tagged(n)  # data binding finds them only here
    if n.cls in FRAME | SCROLL:
        if len(kids) > 1 and not includes:
            if n.cls not in SCROLL and bounded and tall(kids, doc):
                n.kids = [new('androidx.core.widget.NestedScrollView', 'scroll', 'match_parent',
                              [new('LinearLayout', 'wrap', 'wrap_content', n.kids)])]
            else:
                n.kids = [new('LinearLayout', 'wrap', 'match_parent' if bounded and n.cls not in SCROLL
                              else 'wrap_content', n.kids)]
            kids = n.elems()
        for k in kids:
            fill = bounded and n.cls not in SCROLL and (fills(k) or k.get('tools:place') is not None)
            if k.get('tools:place') is None:
                size(k, fill, 'frame', bounded)
            place(k, fill, doc)
        return
    column = n.cls in LINEAR or n.cls == 'ConstraintLayout' or n.get('tools:place') == 'wrap'
    if not column or not vertical(n):
        for k in kids:
            place(k, False, doc)
        return
    if bounded and not includes and tall(kids, doc):
        n.kids = [new('androidx.core.widget.NestedScrollView', 'scroll', 'match_parent',
                      [new('LinearLayout', 'wrap', 'wrap_content', n.kids)])]
        kids = n.elems()
    shown = [k for k in kids if k.cls not in HELPER]
    fill = [bounded and fills(k) for k in shown]
    kind = 'constraint' if n.cls == 'ConstraintLayout' else 'linear'
    for k, f in zip(shown, fill):
        if k.get('tools:place') is None or kind == 'constraint':
            size(k, f, kind, bounded)
    if kind == 'constraint':
        chain(shown, any(fill))
    for k, f in zip(shown, fill):
        place(k, f or (k.get('android:layout_height') or '').endswith('dp') and not plain(k), doc)


def ref(k, i):
    v = k.get('android:id')
    if v is None:
        v = '@+id/placed_%d' % i
        k.set('android:id', v)
    return v.replace('@+id/', '@id/')


def chain(shown, spread):
    ids = [ref(k, i) for i, k in enumerate(shown)]
    for i, k in enumerate(shown):
        k.set('app:layout_constraintStart_toStartOf', 'parent')
        k.set('app:layout_constraintEnd_toEndOf', 'parent')
        if i:
            k.set('app:layout_constraintTop_toBottomOf', ids[i - 1])
        else:
            k.set('app:layout_constraintTop_toTopOf', 'parent')
        if spread:
            if i + 1 < len(shown):
                k.set('app:layout_constraintBottom_toTopOf', ids[i + 1])
            else:
                k.set('app:layout_constraintBottom_toBottomOf', 'parent')


def run(path, screen_names):
    name = os.path.basename(path)[:-4]
    with open(path, encoding='utf-8') as f:
        text = f.read()
    doc = parse(text)
    doc.name = name
    root = doc.elems()[0]
    if root.get('tools:place') == 'hand':
        return False
    unplace(root)
    screen = SCREEN_NAME.search(name) or name in screen_names
    h = root.get('android:layout_height')
    if not screen and name not in PAGES and h in ('match_parent', 'fill_parent'):
        root.set('android:layout_height', 'wrap_content')
    bounded = (screen or name in PAGES) and h != 'wrap_content'
    for e in walk(root):  # LinearLayout's default orientation is horizontal: one row
        if e.cls in ('LinearLayout', 'LinearLayoutCompat') and e.get('android:orientation') is None:
            e.set('android:orientation', 'vertical')
    place(root, bounded, doc)
    for ns, uri in (('app', 'http://schemas.android.com/apk/res-auto'), ('tools', 'http://schemas.android.com/tools')):
        used = any(a.startswith(ns + ':') for e in walk(root) for a, _ in e.attrs)
        if used and root.get('xmlns:' + ns) is None:
            root.attrs.insert(next(i for i, a in enumerate(root.attrs) if a[0].startswith('xmlns')) + 1,
                              ['xmlns:' + ns, uri])
    out = write(doc)
    if out != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(out)
        return True
    return False


def walk(e):
    yield e
    for k in e.elems():
        yield from walk(k)


if __name__ == '__main__':
    files = sys.argv[1:] or sorted(glob.glob(os.path.join(RES, '*.xml')))
    names = screens()
    changed = [f for f in files if run(f, names)]
    print('%d of %d layouts changed' % (len(changed), len(files)))
