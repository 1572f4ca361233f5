/*
 * Reads the path roots a content provider declares in its FILE_PROVIDER_PATHS XML meta-data and
 * keeps them as canonical files keyed by name. c() is the entry point: it looks the authority up
 * in a shared static cache and, on a miss, calls parse(), which walks the XML and hands each
 * recognised tag to addRoot(). isPathInside() is a separate string check for whether a path lies
 * under a root. A strategy that parses without error is stored and reused for later calls with the
 * same authority.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * androidx.core.content.FileProvider's SimplePathStrategy (private there) under a made-up name: the
 * roots a provider's FILE_PROVIDER_PATHS meta-data names, by name, read as FileProvider reads them.
 */
public final class PathStrategy {
    /**
     * Shared by all callers and guarded by synchronizing on itself in c(); an entry is stored only
     * after parse() returns.
     */
    private static final HashMap<String, PathStrategy> CACHE = new HashMap<>();

    public final String authority;
    /** The roots by name (String to File). */
    public final HashMap rootMap = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }

    /** getPathStrategy: the provider's strategy, read once per authority */
    public static PathStrategy c(Context context, int flags, String authority) {
        // Holding the lock across parse() keeps two threads from parsing the same authority at
        // once, but lookups for other authorities wait as well.
        synchronized (CACHE) {
            PathStrategy strategy = CACHE.get(authority);
            if (strategy == null) {
                try {
                    strategy = parse(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    // A failed parse is not cached, so the next call for this authority parses
                    // again.
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                CACHE.put(authority, strategy);
            }
            return strategy;
        }
    }

    /** belongsToRoot */
    public static boolean isPathInside(String filePath, String rootPath) {
        String file = removeTrailingSlash(filePath);
        String root = removeTrailingSlash(rootPath);
        // Appending '/' to the root stops a sibling such as /data/files2 from matching root
        // /data/files, while /data/files itself and /data/files/a both match.
        return file.equals(root) || file.startsWith(root + '/');
    }

    private static String removeTrailingSlash(String path) {
        // Strips at most one trailing slash: "a//" becomes "a/", and an empty string comes back
        // unchanged.
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }

    private void addRoot(String name, File root) {
        // A recognised tag with no name attribute, or an empty one, ends the whole parse with this
        // exception.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            // The canonical form resolves ".." and symbolic links, so the stored roots are the
            // real directories.
            rootMap.put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    private static PathStrategy parse(Context context, String authority) throws IOException, XmlPullParserException {
        PathStrategy strategy = new PathStrategy(authority);
        // GET_META_DATA is needed so the returned ProviderInfo carries the meta-data that
        // loadXmlMetaData reads below.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        try {
        int type;
        // Visits every event up to END_DOCUMENT and acts only on start tags; unrecognised tags,
        // such as the enclosing element, leave target null and add nothing.
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File target = null;
            if ("root-path".equals(tag)) {
                // root-path maps to the filesystem root, so its path attribute is taken from "/".
                target = new File("/");
            } else if ("files-path".equals(tag)) {
                target = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                target = context.getCacheDir();
            } else if ("external-path".equals(tag)) {
                target = Environment.getExternalStorageDirectory();
            } else if ("external-files-path".equals(tag)) {
                // Only the first external directory is used; an empty array or a null first entry
                // leaves target null, so the tag is skipped.
                File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
                if (dirs.length > 0) {
                    target = dirs[0];
                }
            } else if ("external-cache-path".equals(tag)) {
                File[] dirs = ContextCompat.getExternalCacheDirs(context);
                if (dirs.length > 0) {
                    target = dirs[0];
                }
            } else if ("external-media-path".equals(tag)) {
                File[] dirs = context.getExternalMediaDirs();
                if (dirs.length > 0) {
                    target = dirs[0];
                }
            }
            if (target != null) {
                // A path attribute is resolved under the base directory, e.g. files-path with path
                // "images/" gives the files directory's images folder; without one the base itself
                // becomes the root.
                strategy.addRoot(name, path != null ? new File(target, path) : target);
            }
        }
        } finally {
            // The parser is closed even when reading the XML or addRoot throws.
            in.close();
        }
        return strategy;
    }
}
