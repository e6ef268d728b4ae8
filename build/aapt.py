#!/usr/bin/env python3
"""Compiles the app's res/ and every AAR's res/ with Debian's aapt into R classes and the resources
apk that Robolectric reads. argv[1]: the compile class path (AARs appear as <aar>.aar-unpacked/classes.jar).
Fixes applied to copies only: navigation/ -> xml/ (aapt 1 has no navigation type), <id/> in values,
android:* attrs redeclared with a format in declare-styleable, forward @id/ references."""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'aapt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fix_values(text):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        seen = set()
        out = []
        for attr in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', m.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith('android:'):
                attr = re.sub(r'\s+format="[^"]*"', '', attr)
                if not attr.endswith('/>'):
                    attr = '<attr name="%s"/>' % name
            out.append(attr)
        return m.group(1) + '\n'.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def copy_res(src, dst):
    for folder in os.listdir(src):
        sdir = os.path.join(src, folder)
        if not os.path.isdir(sdir):
            continue
        dfolder = re.sub(r'^navigation', 'xml', folder)
        ddir = os.path.join(dst, dfolder)
        os.makedirs(ddir, exist_ok=True)
        for name in os.listdir(sdir):
            s, d = os.path.join(sdir, name), os.path.join(ddir, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding='utf-8') as f:
                text = f.read()
            text = text.replace('@navigation/', '@xml/')
            if folder.startswith('values'):
                text = fix_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(d, 'w', encoding='utf-8') as f:
                f.write(text)


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    libs = []
    for entry in sys.argv[1].split(os.pathsep):
        folder = os.path.dirname(entry)
        if entry.endswith('classes.jar') and folder.endswith('.aar-unpacked'):
            res = os.path.join(folder, 'res')
            if os.path.isdir(res) and os.listdir(res):
                libs.append((res, manifest_package(os.path.join(folder, 'AndroidManifest.xml'))))
    shutil.rmtree(WORK, ignore_errors=True)
    args = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml')]
    app_res = os.path.join(WORK, 'app')
    copy_res(os.path.join(ROOT, 'src/main/res'), app_res)
    args += ['-S', app_res]
    for i, (res, _) in enumerate(libs):
        dst = os.path.join(WORK, str(i))
        copy_res(res, dst)
        args += ['-S', dst]
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, 'resources.ap_')
    packages = sorted({p for _, p in libs})
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        args += ['-A', assets]
    args += ['-I', FRAMEWORK,
             '--extra-packages', ':'.join(packages), '-J', r_dir, '-F', apk]
    subprocess.run(args, check=True)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(r_dir) for f in fs if f.endswith('.java')]
    # R is compiled here, once, into the output folder that both compilers read as class path.
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', os.path.join(TARGET, 'classes')] + sources,
                   check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), apk,
            manifest_package(os.path.join(ROOT, 'src/main/AndroidManifest.xml'))))


if __name__ == '__main__':
    main()
