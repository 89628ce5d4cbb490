#!/usr/bin/env python3
"""The resource step of the build (run by Maven at generate-sources, from the project's root).

Debian's aapt (aapt1) links the app's res/ with a copy of every library's res/, rewritten so that aapt1 can read it, into
target/resources.ap_ and the R classes of the app and of each library package. Each AAR's classes.jar and libs/*.jar are
unpacked onto the class path (target/classes; androidx.test's onto target/test-classes), and Robolectric is told where the
manifest and the resources are (com/android/tools/test_config.properties on the test class path).
"""
import glob, os, re, shutil, subprocess, zipfile

TARGET = 'target'
MANIFEST = 'src/main/AndroidManifest.xml'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# androidx.lifecycle.extensions keeps the R class of the first commit.
KEEP_R = {'androidx.lifecycle.extensions'}


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def unpack_classes(aar, out):
    for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(out, [n for n in z.namelist() if not n.startswith('META-INF/')])


def rewrite(res_dirs):
    """The rewrites that let aapt1 read the libraries' res/ (see README)."""
    for res in res_dirs:
        for d in os.listdir(res):
            m = re.search(r'-v(\d+)(-|$)', d)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, d))
    files = [f for res in res_dirs for f in glob.glob(os.path.join(res, '*', '*.xml'))]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros, fractions = {}, set()
    for t in texts.values():
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', t))

    def macro(v):
        while v.startswith('@macro/'):
            v = macros[v[len('@macro/'):]]
        return v

    for f, t in texts.items():
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/[A-Za-z0-9_.]+', lambda m: macro(m.group(0)), t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<fraction name="\1">\2</fraction>', t)
        t = re.sub(r'@dimen/([A-Za-z0-9_.]+)', lambda m: ('@fraction/' if m.group(1) in fractions else '@dimen/') + m.group(1), t)
        t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if os.path.basename(os.path.dirname(f)).startswith('layout'):
            t = re.sub(r'"@id/', '"@+id/', t)
        if t != texts[f]:
            open(f, 'w', encoding='utf-8').write(t)


def main():
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    gen, lib_res = os.path.join(TARGET, 'generated-sources', 'r'), os.path.join(TARGET, 'aar-res')
    shutil.rmtree(lib_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs, packages = [], []
    for file in sorted(glob.glob(os.path.join(TARGET, 'aar-files', '*.aar'))):
        name = os.path.basename(file)[:-len('.aar')]
        aar = os.path.join(TARGET, 'aar', name)
        shutil.rmtree(aar, ignore_errors=True)
        with zipfile.ZipFile(file) as z:
            z.extractall(aar)
        unpack_classes(aar, test_classes if name.startswith('monitor-') else classes)
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            copy = os.path.join(lib_res, name)
            shutil.copytree(res, copy)
            res_dirs.append(copy)
            package = package_of(os.path.join(aar, 'AndroidManifest.xml'))
            if package not in KEEP_R and package not in packages:
                packages.append(package)
    rewrite(res_dirs)
    apk = os.path.abspath(os.path.join(TARGET, 'resources.ap_'))
    # framework-res (API 29) has no foreground service type "microphone": aapt links a copy without the types.
    manifest = os.path.join(TARGET, 'AndroidManifest.xml')
    with open(manifest, 'w', encoding='utf-8') as out:
        out.write(re.sub(r'\s*android:foregroundServiceType="[^"]*"', '', open(MANIFEST, encoding='utf-8').read()))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
           '-M', manifest, '-S', 'src/main/res']
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                  % (os.path.abspath(MANIFEST), apk, package_of(MANIFEST)))


if __name__ == '__main__':
    main()
