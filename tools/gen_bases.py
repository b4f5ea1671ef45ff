#!/usr/bin/env python3
"""Writes the abstract binding bases that concrete binding classes extend but no file holds
(app/databinding/<Base>.java): the views passed to super(...), named as the concrete class and the
base's callers use them, the variables the concrete class overrides setters for, and the count of
observed local fields. usage: tools/gen_bases.py [--dry] [--hints names.json] [Base ...]"""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import gen_layouts as gl

BIND = gl.BIND
HINTS = {}
# names fixed by how the concrete class uses each view
FIXED = {'DropdownFormBinding': ['label', 'textField', 'textView6']}
if '--hints' in sys.argv:
    # JSON: concrete class -> the names it reads that no class declares (from a compile's errors)
    import json
    HINTS = json.load(open(sys.argv[sys.argv.index('--hints') + 1]))
JAVA = gl.JAVA


def camel(n):
    p = n.split('_')
    return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])


def callers_names(base):
    """names read as binding.X on the base by other files"""
    names = set()
    for dp, dn, fn in os.walk(JAVA):
        for f in fn:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(dp, f)
            s = gl.read(p)
            if not re.search(r'\b' + base + r'\b', s):
                continue
            names.update(re.findall(r'(?:binding|Binding|getBinding\(\)|it|b)\??\.(\w+)\b(?!\s*\()', s))
    return names


def build(base, concrete):
    info = gl.cls(concrete)
    s = info['src']
    r = gl.parse_binding(concrete)
    arr = set(re.findall(r'Object\s*\[\]\s*(\w+)', s)) or {'bindings'}
    arr_re = '(?:' + '|'.join(arr) + ')'
    sup = None
    for m in re.finditer(r'super\s*\(', s):
        args = gl.call_args(s, m.end() - 1)
        if len(args) >= 2:
            sup = args
            break
    args = []
    for a in sup[2:]:
        m = re.search(r'\(\s*([\w.]+)\s*\)\s*(?:' + arr_re + r'|\w*\.?mapBindings\(.*\))\[(\d+)\]', a)
        if m:
            args.append([gl.resolve_type(m.group(1), info), int(m.group(2)), None])
        elif re.fullmatch(r'\d+', a):
            args.append(['int', None, 'LOCAL'])
        else:
            args.append(['java.lang.Object', None, None])
    declared = set(re.findall(r'(?:public|private|protected)\s+(?:final\s+)?(?:static\s+)?(?:final\s+)?[\w.<>\[\]]+\s+(\w+)\s*[;=]', s))
    # variables: setters the class overrides
    setters = []
    for m in re.finditer(r'@Override\s+public\s+(?:final\s+)?void\s+(set\w+)\s*\(\s*(?:@Nullable\s+)?(?:final\s+)?([\w.<>?,\s]+?)\s+(\w+)\s*\)\s*\{', s):
        name, t, p = m.group(1), m.group(2).strip(), m.group(3)
        if name in ('setLifecycleOwner', 'setVariable'):
            continue
        body = s[m.end():m.end() + 400]
        fm = re.search(r'(?:this\.)?(\w+)\s*=\s*' + re.escape(p) + r'\s*;', body)
        setters.append((name, gl.resolve_type(t, info), fm.group(1) if fm else None))
    # variables setVariable stores straight into a field
    direct = []
    for f, t in re.findall(r'this\.(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*variable\s*;', s):
        if f not in declared and f not in [x[2] for x in setters]:
            direct.append((f, gl.resolve_type(t, info)))
    var_fields = {f for _, _, f in setters if f} | {f for f, _ in direct}
    # names: ids written with R.id name, then the names the class tags, then the callers' names
    def kind(t, n=None):
        t = t.split('.')[-1].lower() if n is None else n.lower()
        for k, ws in (('binding', ('binding', 'include', 'layoutone')), ('list', ('recycler', 'list')),
                      ('button', ('button', 'btn')), ('image', ('image', 'icon', 'flag', 'star', 'logo', 'imageview')),
                      ('group', ('layout', 'container', 'box', 'frame', 'group', 'root', 'scroll', 'switcher', 'bar')),
                      ('text', ('text', 'label', 'title', 'view', 'edit', 'field', 'input'))):
            if any(w in t for w in ws):
                return k
        return 'text' if n is not None else 'group'
    ids = r['ids']
    for a in args:
        if a[1] is not None and a[1] in ids and isinstance(ids[a[1]], str):
            a[2] = camel(ids[a[1]])
    used = [n for n in re.findall(r'(?:this\.)?\b([a-z]\w*)\.setTag\(\s*null', s) if n not in declared]
    tagged = [a for a in sorted(args, key=lambda a: a[1] if a[1] is not None else 999)
              if a[2] is None and a[1] is not None and a[1] not in ids]
    used = [u for u in used if u not in [x[2] for x in args]]
    for n in list(used):
        for a in tagged:
            if a[2] is None and kind(a[0]) == kind(None, n):
                a[2] = n
                used.remove(n)
                break
    for a, n in zip([a for a in tagged if a[2] is None], used):
        a[2] = n
    # other names the class reads from its base
    refs = set(re.findall(r'(?:this\.)(\w+)\b(?!\s*\()', s)) | set(re.findall(r'\b([a-z]\w*)\.(?:get|set|add|remove|post|invalidate|execute|has|is|on)\w*\(', s))
    refs |= set(re.findall(r'executeBindingsOn\(\s*(?:this\.)?(\w+)', s)) | set(re.findall(r'setContainedBinding\(\s*(?:this\.)?(\w+)', s))
    refs = {n for n in refs if n not in declared and n not in var_fields and n not in [a[2] for a in args]
            and n not in ('super', 'this', 'root', 'view', 'bindingComponent', 'variable', 'object') and not n[0].isupper()}
    # local names (parameters, locals) drop out: keep names never declared as a local in the class
    locals_ = set(re.findall(r'\b[\w.<>\[\]]+\s+(\w+)\s*(?:=|;|,|\))', s))
    refs = {n for n in refs if n not in locals_}
    callers = callers_names(base) - set(a[2] for a in args) - var_fields
    left = [a for a in args if a[2] is None and a[0] != 'int']
    pool = sorted(refs) + sorted(n for n in callers if n not in refs)
    for a in left:
        if pool and len(left) == 1 and refs:
            a[2] = sorted(refs)[0]
    # names the class reads but no one declares (from a compile of the class): matched by kind
    hints = [h for h in HINTS.get(concrete, []) if h not in [a[2] for a in args] and h not in var_fields]
    free = [a for a in args if a[2] is None and a[0] != 'int']
    for h in list(hints):
        for a in free:
            if a[2] is None and kind(a[0]) == kind(None, h):
                a[2] = h
                hints.remove(h)
                break
    for a, h in zip([a for a in free if a[2] is None], hints):
        a[2] = h
    for a in args:
        if a[2] is None and a[0] != 'int':
            if a[1] is not None and a[1] in ids and isinstance(ids[a[1]], int):
                a[2] = 'view%X' % (ids[a[1]] & 0xffff)
            else:
                a[2] = 'view%d' % (a[1] if a[1] is not None else 0)
    if base in FIXED:
        for a, n in zip([a for a in args if a[0] != 'int'], FIXED[base]):
            a[2] = n
    local = 0
    for c in re.findall(r'case\s+(\d+)\s*:', s[s.find('onFieldChange'):]):
        local = max(local, int(c) + 1)
    for k in re.findall(r'update(?:LiveData)?Registration\(\s*(\d+)', s):
        local = max(local, int(k) + 1)
    # Java source
    imp = set()
    def short(t):
        if '.' in t and not t.startswith('java.lang.'):
            imp.add(t.split('<')[0])
        return t.split('.')[-1] if '.' in t.split('<')[0] else t
    lines = []
    params = []
    fields = []
    for t, i, n in args:
        if t == 'int':
            params.append('int localFieldCount')
            continue
        if t.startswith('app.databinding.'):
            t = t.split('.')[-1]
        st = short(t)
        fields.append('  @NonNull\n  public final %s %s;\n' % (st, n))
        params.append('%s %s' % (st, n))
    varlines = []
    for name, t, f in setters:
        st = short(t) if not t.startswith('app.databinding.') else t.split('.')[-1]
        if f:
            varlines.append('  @Bindable\n  public %s %s;\n' % (st, f))
    for name, t, f in setters:
        st = short(t) if not t.startswith('app.databinding.') else t.split('.')[-1]
        varlines.append('  public abstract void %s(@Nullable %s %s);\n' % (name, st, f or 'value'))
    for f, t in direct:
        varlines.insert(0, '  @Bindable\n  public %s %s;\n' % (short(t), f))
    has_local_param = any(a[0] == 'int' for a in args)
    imports = ['android.view.View', 'androidx.annotation.NonNull', 'androidx.databinding.ViewDataBinding']
    if setters:
        imports += ['androidx.annotation.Nullable', 'androidx.databinding.Bindable']
    if direct:
        imports += ['androidx.databinding.Bindable']
    imports += sorted(i for i in imp if not i.startswith('app.databinding.'))
    out = ['package app.databinding;', '']
    out += ['import %s;' % i for i in sorted(set(imports))]
    out += ['', '/**', ' * Base of %s: the views it finds and the variables it binds.' % concrete, ' */',
            'public abstract class %s extends ViewDataBinding {' % base]
    out += [f.rstrip('\n') for f in fields]
    out += [v.rstrip('\n') for v in varlines if '@Bindable' in v]
    out.append('')
    out.append('  public %s(Object bindingComponent, View root%s) {' % (base, ''.join(', ' + p for p in params)))
    out.append('    super(bindingComponent, root, %s);' % ('localFieldCount' if has_local_param else local))
    for t, i, n in args:
        if t != 'int':
            out.append('    this.%s = %s;' % (n, n))
    out.append('  }')
    for v in varlines:
        if '@Bindable' not in v:
            out.append('')
            out.append(v.rstrip('\n'))
    out.append('}')
    return '\n'.join(out) + '\n', [a[2] for a in args], sorted(callers)


def missing_bases():
    res = {}
    for f in sorted(os.listdir(BIND)):
        n = f.rsplit('.', 1)[0]
        info = gl.cls(n)
        if not info or not info['base'] or info['base'] == 'ViewDataBinding':
            continue
        b = info['base']
        if not os.path.exists(os.path.join(BIND, b + '.java')) and not os.path.exists(os.path.join(BIND, b + '.kt')):
            res.setdefault(b, []).append(n)
    return res


def main():
    dry = '--dry' in sys.argv
    only = [a for a in sys.argv[1:] if not a.startswith('--') and not a.endswith('.json')]
    for b, cs in missing_bases().items():
        if only and b not in only:
            continue
        src, names, callers = build(b, cs[0])
        print('%s <- %s: %s | callers read: %s' % (b, cs[0], names, ' '.join(callers)[:300]))
        if dry:
            print(src)
        else:
            with open(os.path.join(BIND, b + '.java'), 'w') as f:
                f.write(src)


if __name__ == '__main__':
    main()
