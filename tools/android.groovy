// Run by gmavenplus-plugin in the initialize phase (see pom.xml). Does what the Android Gradle
// plugin would do before compiling, with Maven's resolved dependencies:
//  1. unzips every AAR dependency to target/aars/<g>_<a>-<v>/ and puts its classes.jar (and
//     libs/*.jar) on Maven's class paths in place of the .aar;
//  2. runs aapt over src/main/res + every AAR's res/ (staged for aapt 1 and the API-29 framework)
//     -> R.java for the app and for each library package (same ids), and target/android/resources.ap_;
//  3. writes com/android/tools/test_config.properties for Robolectric (binary resources);
//  4. mirrors src/main/java and stubs/ into target/sources (symbolic links), less the files that
//     build-excludes.txt lists, and makes that the one compile source root.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.util.zip.ZipFile

def base = project.basedir
def build = new File(project.build.directory)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def aapt = project.properties['aapt'] ?: 'aapt'
// aapt -I: Debian's framework-res.apk (apt-get install android-framework-res), API 29. Its API level
// and attr names decide what sanitizeRes drops from the libraries' res/.
def framework = new File(project.properties['android.framework'] ?: '/usr/share/android-framework-res/framework-res.apk')
if (!framework.file) throw new IllegalStateException("no $framework: apt-get install android-framework-res")
def fwApi = ([aapt, 'dump', 'badging', framework.path].execute().text =~ /sdkVersion:'(\d+)'/)[0][1] as int
def fwAttrs = [] as Set
[aapt, 'dump', 'resources', framework.path].execute().inputStream.eachLine { l ->
    def m = l =~ /^ +spec resource 0x\w+ android:attr\/(\w+):/
    if (m.find()) fwAttrs << m.group(1)
}

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def unzip = { File zip, File dest ->
    def tmp = new File(dest.path + '.tmp')
    tmp.deleteDir()
    def root = tmp.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(tmp, e.name)
            if (!f.canonicalPath.startsWith(root)) throw new IllegalStateException("bad entry ${e.name} in $zip")
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
    dest.deleteDir()
    if (!tmp.renameTo(dest)) throw new IllegalStateException("cannot move $tmp to $dest")
}

// aapt 1 (Debian's) predates some syntax that AARs built with aapt2 ship in res/: stage a copy
// with <id name=x/> -> <item type="id" name=x/>, <macro> definitions inlined at their
// @macro/ uses, and repeated <attr> inside one <declare-styleable> dropped.
// Linking against the API-29 framework: folders qualified -vN with N > fwApi are left out, and
// android:X attrs the framework lacks are dropped (XML attributes, style items, styleable
// entries; the latter are listed in <dst>.android-attrs and put back into R.java below).
def sanitizeRes = { File src, File dst ->
    def macros = [:]
    src.eachFileRecurse { f ->
        if (f.file && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
    dst.deleteDir()
    def dropped = []
    src.eachFileRecurse { f ->
        if (!f.file || (f.parentFile.name =~ /-v(\d+)$/).with { it.find() && (it.group(1) as int) > fwApi }) return
        def t = new File(dst, src.toPath().relativize(f.toPath()).toString())
        t.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { t.bytes = f.bytes; return }
        def x = f.getText('UTF-8')
        if (macros) x = x.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
        if (!f.parentFile.name.startsWith('values')) {
            // aapt 2 accepts @id/x before (or without) its @+id/x; aapt 1 does not
            x = x.replaceAll(/"@id\//, '"@+id/')
            x = x.replaceAll(/\s+android:(\w+)\s*=\s*"[^"]*"/) { all, n -> n in fwAttrs ? all : '' }
        } else {
            x = x.replaceAll(/(?s)\s*<item\s+name="android:(\w+)"[^>]*(?<!\/)>.*?<\/item>/) { all, n -> n in fwAttrs ? all : '' }
            x = x.replaceAll(/(?s)\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            x = x.replaceAll(/<id(\s+name="[^"]+")\s*\/>/, '<item type="id"$1/>')
            x = x.replaceAll(/<dimen(\s+name="[^"]+")\s*>(\s*-?[0-9.]+%p?\s*)<\/dimen>/, '<item type="dimen" format="fraction"$1>$2</item>')
            x = x.replaceAll(/(?s)<id(\s+name="[^"]+")\s*>.*?<\/id>/, '<item type="id"$1/>')
            x = x.replaceAll(/(?s)(<declare-styleable\b[^>]*>)(.*?)(<\/declare-styleable>)/) { all, open, body, close ->
                def seen = [] as Set
                open + body.replaceAll(/(?s)<attr\b[^>]*?\/>|<attr\b[^>]*>.*?<\/attr>/) { a ->
                    def n = (a =~ /name="([^"]+)"/)[0][1]
                    if (!seen.add(n)) return ''
                    if (!n.startsWith('android:')) return a
                    if (!(n.substring(8) in fwAttrs)) { dropped << "${(open =~ /name="([^"]+)"/)[0][1].replace('.', '_')} ${n.substring(8)}"; return '' }
                    a.replaceAll(/\s+format="[^"]*"/, '')   // aapt 1 reads a format on android:x as a second definition of it
                } + close
            }
        }
        t.setText(x, 'UTF-8')
    }
    new File(dst.path + '.android-attrs').text = dropped.collect { it + '\n' }.join('')
}

def libs = []                       // [dir, package] of AARs, in class path order
def all = new LinkedHashSet(project.artifacts)
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(build, "aars/${a.groupId}_${a.artifactId}-${a.baseVersion}")
    def aar = a.file
    if (!new File(dir, 'AndroidManifest.xml').exists() || dir.lastModified() < aar.lastModified()) {
        unzip(aar, dir)
        if (new File(dir, 'res').directory) sanitizeRes(new File(dir, 'res'), new File(dir, 'res-aapt1'))
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
    libs << [dir: dir, pkg: pkg, ga: "${a.groupId}:${a.artifactId}"]
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {         // KMP root AARs carry no classes.jar: leave them off the class path
        a.file = classes
        a.artifactHandler = jarHandler
    }
    (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []).sort().eachWithIndex { File j, int i ->
        def x = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', "libs$i", jarHandler)
        x.file = j
        extra << x
    }
}
if (extra) { all.addAll(extra); project.resolvedArtifacts = all }

// ---- sources: src/main/java and stubs/, less what build-excludes.txt lists ----
// Lines of build-excludes.txt: `<glob relative to the project> # <reason>`. The checked-in R.java
// files always stay out: aapt writes those R classes (their packages go to --extra-packages).
def fs = java.nio.file.FileSystems.default
// A line `!<glob>` takes files back in that an earlier glob leaves out.
def lines = new File(base, 'build-excludes.txt').readLines().collect { it.replaceFirst(/#.*$/, '').trim() }.findAll { it }
def excluded = lines.findAll { !it.startsWith('!') }.collect { fs.getPathMatcher('glob:' + it) }
def included = lines.findAll { it.startsWith('!') }.collect { fs.getPathMatcher('glob:' + it.substring(1)) }
def mirror = new File(build, 'sources')
mirror.deleteDir()
def projectRPkgs = []
[new File(base, 'src/main/java'), new File(base, 'stubs')].findAll { it.directory }.each { root ->
    root.eachFileRecurse { f ->
        if (!f.file || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        if (f.name == 'R.java') { projectRPkgs << (f.text =~ /package\s+([\w.]+)/)[0][1]; return }
        def rel = base.toPath().relativize(f.toPath())
        if (excluded.any { it.matches(rel) } && !included.any { it.matches(rel) }) return
        def t = new File(mirror, root.toPath().relativize(f.toPath()).toString())
        t.parentFile.mkdirs()
        java.nio.file.Files.createSymbolicLink(t.toPath(), f.toPath())
    }
}
project.compileSourceRoots.remove(new File(base, 'src/main/java').path)
project.addCompileSourceRoot(mirror.path)

// ---- aapt: R.java for the app and every library package, plus the resource APK ----
def genDir = new File(build, 'generated-sources/aapt')
def outDir = new File(build, 'android')
def resApk = new File(outDir, 'resources.ap_')
def assets = new File(outDir, 'assets')
// aapt 1 predates the `navigation` resource type: stage the app's res/ with navigation*/ moved to
// xml*/ and @navigation/ references rewritten to @xml/; R.navigation is added back below.
def stagedRes = new File(outDir, 'res')
def navNames = []
def stageRes = {
    def raw = new File(outDir, 'res-raw')
    raw.deleteDir()
    appRes.eachFileRecurse { f ->
        if (!f.file) return
        def rel = appRes.toPath().relativize(f.toPath()).toString()
        def type = rel.tokenize('/')[0]
        if (type ==~ /navigation(-.*)?/) {
            navNames << f.name.replaceFirst(/\.xml$/, '')
            rel = rel.replaceFirst(/^navigation/, 'xml')
        }
        def t = new File(raw, rel)
        t.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) t.text = f.getText('UTF-8').replace('@navigation/', '@xml/')
        else t.bytes = f.bytes
    }
    sanitizeRes(raw, stagedRes)
}
def resDirs = ([stagedRes] + libs.collect { new File(it.dir, 'res-aapt1') }).findAll { it == stagedRes || it.directory }
def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
def extraPkgs = libs.findAll { it.pkg && it.pkg != appPkg && new File(it.dir, 'R.txt').with { f -> f.exists() && f.length() > 0 } }
        .collect { it.pkg }.plus(projectRPkgs.findAll { it != appPkg }).unique()

def newest = ([manifest, framework, new File(base, 'pom.xml'), new File(base, 'tools/android.groovy')]*.lastModified() +
        (appRes.directory ? appRes.listFiles().collectMany { it.directory ? it.listFiles().toList() : [it] }*.lastModified() : []) +
        (appAssets.directory ? java.nio.file.Files.walk(appAssets.toPath()).iterator().collect { it.toFile().lastModified() } : []) +
        libs.collect { it.dir.lastModified() }).max()
if (!resApk.exists() || resApk.lastModified() < newest || !genDir.exists()) {
    genDir.deleteDir(); genDir.mkdirs(); outDir.mkdirs(); resApk.delete()
    stageRes()
    // assets: the app's, then the libraries' (aapt1 takes a single -A)
    assets.deleteDir(); assets.mkdirs()
    ([appAssets] + libs.collect { new File(it.dir, 'assets') }).findAll { it.directory }.reverse().each { src ->
        src.eachFileRecurse { f -> if (f.file) { def t = new File(assets, src.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs(); t.bytes = f.bytes } }
    }
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', framework.path, '-J', genDir.path, '-F', resApk.path, '-A', assets.path,
               '-0', 'tflite']   // models stay uncompressed: AssetManager.openFd (TFLite's FileUtil) maps them
    resDirs.each { cmd += ['-S', it.path] }
    if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
    log.info("aapt: ${resDirs.size()} res folders, R for ${extraPkgs.size() + 1} packages")
    def t0 = System.currentTimeMillis()
    def p
    try { p = cmd.execute() } catch (IOException e) { throw new IllegalStateException("cannot run '$aapt': apt-get install aapt", e) }
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    if (p.waitFor() != 0) {
        new File(outDir, 'aapt-cmd.txt').text = cmd.join('\n')
        throw new IllegalStateException("aapt failed (command in target/android/aapt-cmd.txt):\n$err")
    }
    if (err) log.warn(err.toString().readLines().take(20).join('\n'))
    log.info("aapt took ${System.currentTimeMillis() - t0} ms")
    // give back R.navigation.<name> (same ids as R.xml.<name>) in the app's R.java
    def appR = new File(genDir, appPkg.replace('.', '/') + '/R.java')
    def rSrc = appR.text
    navNames = navNames.unique()
    if (navNames) {
        def xml = (rSrc =~ /(?s)public static final class xml \{(.*?)\n    \}/)
        xml.find()
        def ids = navNames.collect { n -> (xml.group(1) =~ /public static final int ${n}=(0x[0-9a-f]+);/).with { m -> m.find() ? "        public static final int ${n}=${m.group(1)};" : null } }.findAll()
        rSrc = rSrc.replaceFirst(/\}\s*$/, java.util.regex.Matcher.quoteReplacement("    public static final class navigation {\n${ids.join('\n')}\n    }\n}\n"))
    }
    // styleable entries for android attrs that API 29 lacks (android:lStar in core's
    // ColorStateListItem, which core reads on API 31+): insert the attr ids from android-all's
    // android.R.attr into the sorted arrays and renumber the index fields
    def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
    def loader = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    def androidAttr = loader.loadClass('android.R$attr')
    resDirs.collectMany { new File(it.path + '.android-attrs').with { f -> f.exists() ? f.readLines() : [] } }.unique()
            .groupBy { it.tokenize(' ')[0] }.each { styleable, entries ->
        def start = rSrc.indexOf("public static final int[] ${styleable} = {")
        if (start < 0) return
        def end = rSrc.indexOf('public static final int[] ', start + 1)
        if (end < 0) end = rSrc.indexOf('\n    }', start)
        def block = rSrc.substring(start, end)
        def ids = block.substring(block.indexOf('{') + 1, block.indexOf('}')).findAll(/0x[0-9a-fA-F]+/).collect { Integer.decode(it) }
        def added = entries.collectEntries { e -> def a = e.tokenize(' ')[1]; [(a): androidAttr.getField(a).getInt(null)] }
        def sorted = (ids + added.values()).unique().sort()
        block = block.replaceFirst(/\{[^}]*\}/, '{ ' + sorted.collect { String.format('0x%08x', it) }.join(', ') + ' }')
                .replaceAll(/(public static final int ${styleable}_\w+ = )(\d+);/) { m, decl, i -> decl + sorted.indexOf(ids[i as int]) + ';' }
                .replaceFirst(/\};/, '};\n' + added.collect { a, id -> "        public static final int ${styleable}_android_${a} = ${sorted.indexOf(id)};\n" }.join(''))
        rSrc = rSrc.substring(0, start) + block + rSrc.substring(end)
    }
    loader.close()
    // aapt writes the same full R.java for every --extra-packages entry (38 x 2 MB here, most of
    // javac's time). Static fields are inherited, so each library R class can instead extend the
    // app's: androidx.core.R$attr.alpha resolves to com.example.proto.R$attr.alpha at run time.
    rSrc = rSrc.replaceAll(/public static final class (\w+) \{/, 'public static class $1 {')
    appR.text = rSrc
    def kinds = (rSrc =~ /public static class (\w+) \{/).collect { it[1] }
    extraPkgs.each { pkg ->
        new File(genDir, pkg.replace('.', '/') + '/R.java').text = "package ${pkg};\n\npublic final class R {\n" +
                kinds.collect { k -> "    public static final class ${k} extends ${appPkg}.R.${k} {}\n" }.join('') + '}\n'
    }
}
project.addCompileSourceRoot(genDir.path)

// ---- Robolectric: what the Android Gradle plugin writes for unit tests ----
def cfgDir = new File(outDir, 'test-config')
def cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${resApk.absolutePath}
android_custom_package=${appPkg}
"""
project.addTestResource(new Resource(directory: cfgDir.path))
