#!/usr/bin/env python3
"""Data-binding step of the build (generate-sources), in place of Android's data-binding compiler.

usage: databinding.py <project root> <build folder> <binding package>

- Copies src/main/res to <build>/res, where each data-binding layout (root <layout>) becomes a plain
  layout: the <data> block and the @{...} expressions go, and the root view gets the tag
  "<layout folder>/<name>_0" that the app's DataBinderMapperImpl checks.
- Writes, under <build>/generated-sources/databinding, one abstract <Name>Binding per layout (a
  field per view id, a <Included>Binding per <include> with an id, getter and setter per
  <variable>), one <Name>Binding[<Qualifier>]Impl per layout folder that holds it (findViewById
  for the fields, the expressions applied in executeBindings), BR (variable ids: _all = 0, then
  the names in order) and androidx.databinding.DataBinderMapperImpl, the merged mapper over
  <binding package>.DataBinderMapperImpl.

Expressions: a variable or a property path (`bean.title` reads bean.getTitle(), guarded against
nulls) sets the attribute's setter (`android:text` -> setText); on android:onClick a method
reference (`fragment::clickMore`) or a lambda (`(v) -> fragment.clickMore(v)`, `() -> ...`)
becomes the click listener. Anything else stops the build with the layout's name.
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
AUTO = 'http://schemas.android.com/apk/res-auto'
TOOLS = 'http://schemas.android.com/tools'
for prefix, uri in (('android', ANDROID), ('app', AUTO), ('tools', TOOLS)):
    ET.register_namespace(prefix, uri)

VIEW_PACKAGE = {'View': 'android.view', 'ViewGroup': 'android.view', 'ViewStub': 'android.view',
                'SurfaceView': 'android.view', 'TextureView': 'android.view', 'WebView': 'android.webkit'}
PRIMITIVES = {'int': 'Integer', 'long': 'Long', 'boolean': 'Boolean', 'float': 'Float', 'double': 'Double',
              'short': 'Short', 'byte': 'Byte', 'char': 'Character'}
PATH = re.compile(r'^[A-Za-z_]\w*(\.[A-Za-z_]\w*)*$')
METHOD_REF = re.compile(r'^([A-Za-z_]\w*)::([A-Za-z_]\w*)$')
LAMBDA = re.compile(r'^\(\s*(\w*)\s*\)\s*->\s*([A-Za-z_]\w*)\.([A-Za-z_]\w*)\(\s*(\w*)\s*\)$')


def a(name):
    return '{%s}%s' % (ANDROID, name)


def camel(name, upper):
    parts = [p for p in re.split(r'[_\-]', name) if p] or ['']
    text = parts[0] + ''.join(p[:1].upper() + p[1:] for p in parts[1:])
    return text[:1].upper() + text[1:] if upper else text


def capitalize(name):
    return name[:1].upper() + name[1:]


class Layout:
    """One folder's version of a data-binding layout."""

    def __init__(self, name, folder):
        self.name = name
        self.folder = folder
        self.fields = []        # (field, type, java that finds it)
        self.bound = []         # (java that finds the view, type, attribute, expression)
        self.variables = []     # (name, type)

    def fail(self, message):
        sys.exit('databinding: %s/%s.xml: %s' % (self.folder, self.name, message))


def view_type(element):
    tag = element.get('class') if element.tag == 'view' else element.tag
    if '.' in tag:
        return tag
    return '%s.%s' % (VIEW_PACKAGE.get(tag, 'android.widget'), tag)


def process(path, name, folder, binding_layouts):
    """Strips the data-binding parts from the layout file in place; returns what binds it."""
    layout = Layout(name, folder)
    tree = ET.parse(path)
    root = tree.getroot()
    imports = {}
    views = [child for child in root if child.tag != 'data']
    for data in root.findall('data'):
        for item in data.findall('import'):
            type_name = item.get('type')
            imports[item.get('alias') or type_name.rsplit('.', 1)[-1]] = type_name
        for item in data.findall('variable'):
            type_name = item.get('type')
            layout.variables.append((item.get('name'), imports.get(type_name, type_name)))
    if len(views) != 1:
        layout.fail('the <layout> must hold exactly one root view')
    top = views[0]
    if top.tag == 'merge':
        layout.fail('a <merge> root is not supported')
    top.set(a('tag'), '%s/%s_0' % (folder, name))

    counter = 0
    for element in top.iter():
        view_id = element.get(a('id'))
        finder = None
        if view_id:
            prefix, _, short = view_id.partition('/')
            r_class = 'android.R' if prefix.startswith('@android:') else 'R'
            finder = 'root.findViewById(%s.id.%s)' % (r_class, short)
            field = camel(short, False)
            if element.tag == 'include':
                included = element.get('layout', '').split('/')[-1]
                if included in binding_layouts:
                    kind = camel(included, True) + 'Binding'
                    java = 'androidx.databinding.DataBindingUtil.<%s>bind(%s)' % (kind, finder)
                else:
                    kind, java = 'android.view.View', finder
            else:
                kind = view_type(element)
                java = '(%s) %s' % (kind, finder)
            if all(f[0] != field for f in layout.fields):
                layout.fields.append((field, kind, java))
        for key, value in list(element.attrib.items()):
            if not (value.startswith('@{') or value.startswith('@={')):
                continue
            if element.tag == 'include' or value.startswith('@={'):
                layout.fail('unsupported binding %s="%s"' % (key, value))
            del element.attrib[key]
            if finder is None and element is top:
                finder = 'root'
            elif finder is None:
                counter += 1
                element.set(a('tag'), 'binding_%d' % counter)
                finder = 'root.findViewWithTag("binding_%d")' % counter
            layout.bound.append((finder, view_type(element), key.split('}')[-1], value[2:-1].strip()))
    tree._setroot(top)
    tree.write(path, encoding='utf-8', xml_declaration=True)
    return layout


def expression_code(layout, view, attribute, expression):
    """Java statements that apply one expression to its view."""
    names = dict(layout.variables)
    if attribute == 'onClick':
        match = METHOD_REF.match(expression)
        if match:
            target, method, argument = match.group(1), match.group(2), 'v'
        else:
            match = LAMBDA.match(expression)
            if not match:
                layout.fail('unsupported onClick "%s"' % expression)
            target, method, argument = match.group(2), match.group(3), match.group(4)
            if argument and argument != match.group(1):
                layout.fail('the lambda must pass its own parameter: "%s"' % expression)
            argument = 'v' if argument else ''
        if target not in names:
            layout.fail('unknown variable "%s"' % target)
        return ['%s.setOnClickListener(%s == null ? null : v -> %s.%s(%s));'
                % (view, target, target, method, argument)]
    if not PATH.match(expression):
        layout.fail('unsupported expression "%s"' % expression)
    parts = expression.split('.')
    if parts[0] not in names:
        layout.fail('unknown variable "%s"' % parts[0])
    value, guards = parts[0], []
    for part in parts[1:]:
        guards.append('%s != null' % value)
        value = '%s.get%s()' % (value, capitalize(part))
    statement = '%s.set%s(%s);' % (view, capitalize(attribute), value)
    return ['if (%s) %s' % (' && '.join(guards), statement)] if guards else [statement]


HEADER = '''package %(package)s.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import %(package)s.BR;
import %(package)s.R;

/** Generated by build/databinding.py from %(sources)s. */
'''


def write_binding(out, package, name, variants):
    cls = camel(name, True) + 'Binding'
    fields, variables = [], []
    for layout in variants:
        for field, kind, _ in layout.fields:
            known = [f for f in fields if f[0] == field]
            if not known:
                fields.append([field, kind])
            elif known[0][1] != kind:
                known[0][1] = 'android.view.View'
        for variable in layout.variables:
            if variable not in variables:
                variables.append(variable)
    sources = ', '.join('res/%s/%s.xml' % (layout.folder, name) for layout in variants)
    lines = [HEADER % {'package': package, 'sources': sources}]
    lines.append('public abstract class %s extends ViewDataBinding {\n' % cls)
    for field, kind in fields:
        lines.append('    public final %s %s;\n' % (kind, field))
    for var, kind in variables:
        lines.append('    protected %s m%s;\n' % (kind, capitalize(var)))
    params = ''.join(', %s %s' % (kind, field) for field, kind in fields)
    lines.append('\n    protected %s(Object bindingComponent, View root, int localFieldCount%s) {\n' % (cls, params))
    lines.append('        super(bindingComponent, root, localFieldCount);\n')
    for field, _ in fields:
        lines.append('        this.%s = %s;\n' % (field, field))
    lines.append('    }\n')
    for var, kind in variables:
        lines.append('\n    public %s get%s() {\n        return m%s;\n    }\n' % (kind, capitalize(var), capitalize(var)))
        lines.append('\n    public abstract void set%s(%s %s);\n' % (capitalize(var), kind, var))
    lines.append('''
    public static %(cls)s inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.<%(cls)s>inflateInternal(inflater, R.layout.%(name)s, parent, attachToParent, null);
    }

    public static %(cls)s inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static %(cls)s bind(View view) {
        return (%(cls)s) bind(null, view, R.layout.%(name)s);
    }
}
''' % {'cls': cls, 'name': name})
    with open(os.path.join(out, cls + '.java'), 'w', encoding='utf-8') as f:
        f.write(''.join(lines))

    for layout in variants:
        qualifier = layout.folder[len('layout'):]
        impl = cls + camel(qualifier, True) + 'Impl'
        lines = [HEADER % {'package': package, 'sources': 'res/%s/%s.xml' % (layout.folder, name)}]
        lines.append('public class %s extends %s {\n' % (impl, cls))
        bound_views = []
        for finder, kind, _, _ in layout.bound:
            if not finder.startswith('root.findViewById') and finder not in [b[0] for b in bound_views]:
                bound_views.append((finder, kind, 'mboundView%d' % (len(bound_views) + 1)))
        for _, kind, member in bound_views:
            lines.append('    private final %s %s;\n' % (kind, member))
        found = {field: java for field, _, java in layout.fields}
        args = ''.join(',\n                %s' % found.get(field, 'null') for field, _ in fields)
        lines.append('\n    public %s(DataBindingComponent bindingComponent, View root) {\n' % impl)
        lines.append('        super(bindingComponent, root, 0%s);\n' % args)
        for finder, kind, member in bound_views:
            lines.append('        %s = (%s) %s;\n' % (member, kind, finder))
        lines.append('        invalidateAll();\n    }\n')
        lines.append('\n    @Override\n    public boolean setVariable(int variableId, Object variable) {\n')
        for var, kind in variables:
            lines.append('        if (BR.%s == variableId) {\n            set%s((%s) variable);\n'
                         '            return true;\n        }\n' % (var, capitalize(var), PRIMITIVES.get(kind, kind)))
        lines.append('        return false;\n    }\n')
        for var, kind in variables:
            lines.append('\n    @Override\n    public void set%s(%s %s) {\n        this.m%s = %s;\n'
                         '        requestRebind();\n    }\n' % (capitalize(var), kind, var, capitalize(var), var))
        lines.append('\n    @Override\n    protected void executeBindings() {\n')
        for var, kind in variables:
            lines.append('        final %s %s = m%s;\n' % (kind, var, capitalize(var)))
        members = {finder: member for finder, _, member in bound_views}
        for finder, kind, attribute, expression in layout.bound:
            view = members.get(finder) or 'this.' + next(f for f, _, j in layout.fields if finder in j)
            for statement in expression_code(layout, view, attribute, expression):
                lines.append('        %s\n' % statement)
        lines.append('    }\n}\n')
        with open(os.path.join(out, impl + '.java'), 'w', encoding='utf-8') as f:
            f.write(''.join(lines))
    return variables


def main():
    top, build, package = sys.argv[1:4]
    res = os.path.join(build, 'res')
    if os.path.isdir(res):
        shutil.rmtree(res)
    shutil.copytree(os.path.join(top, 'src', 'main', 'res'), res)
    gen = os.path.join(build, 'generated-sources', 'databinding')
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    out = os.path.join(gen, *package.split('.'), 'databinding')
    os.makedirs(out)

    found = {}
    for folder in sorted(os.listdir(res)):
        if folder != 'layout' and not folder.startswith('layout-'):
            continue
        for file in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, file)
            if file.endswith('.xml') and ET.parse(path).getroot().tag == 'layout':
                found.setdefault(file[:-4], []).append((folder, path))
    layouts = {}
    for name, places in found.items():
        layouts[name] = [process(path, name, folder, found) for folder, path in places]

    names = []
    for name in sorted(layouts):
        for var, _ in write_binding(out, package, name, layouts[name]):
            if var not in names:
                names.append(var)
    br = ['package %s;\n\n/** Generated by build/databinding.py: ids of the layout variables. */\n'
          'public class BR {\n    public static final int _all = 0;\n' % package]
    br += ['    public static final int %s = %d;\n' % (var, i + 1) for i, var in enumerate(sorted(names))]
    with open(os.path.join(gen, *package.split('.'), 'BR.java'), 'w', encoding='utf-8') as f:
        f.write(''.join(br) + '}\n')
    merged = os.path.join(gen, 'androidx', 'databinding')
    os.makedirs(merged)
    with open(os.path.join(merged, 'DataBinderMapperImpl.java'), 'w', encoding='utf-8') as f:
        f.write('package androidx.databinding;\n\n/** Generated by build/databinding.py: the app\'s mappers. */\n'
                'public class DataBinderMapperImpl extends MergedDataBinderMapper {\n'
                '    DataBinderMapperImpl() {\n        addMapper(new %s.DataBinderMapperImpl());\n    }\n}\n' % package)


if __name__ == '__main__':
    main()
