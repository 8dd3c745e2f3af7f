/*
 * Resolves ColorStateLists by resource id. From API 23 it calls the Context directly. Below that,
 * it inflates non-color resources from XML with the context's theme and caches the result per
 * context and id, tagged with the configuration at the time. On a later lookup, an entry whose
 * configuration differs is discarded and the list is inflated again. The WeakHashMap keys on the
 * Context, so the cache does not by itself keep a context reachable.
 */
package resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    /**
     * One TypedValue per thread, reused across lookups without locking or a new allocation each
     * time.
     */
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    /**
     * Guards both the outer map and every inner SparseArray; all reads and writes of the cache
     * hold it.
     */
    public static final Object sColorStateCacheLock = new Object();
    public static final WeakHashMap<Context, SparseArray<ColorStateCacheEntry>>
            sColorStateCaches = new WeakHashMap<>(0);

    public static class ColorStateCacheEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorStateCacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /**
     * Returns the ColorStateList for the given resource, cached per context below API 23.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(id);
        }

        final ColorStateList csl;

        ColorStateCacheEntry entry;
        synchronized (sColorStateCacheLock) {
            final SparseArray<ColorStateCacheEntry> entries = sColorStateCaches.get(context);
            // A missing or empty per-context array counts as a cache miss.
            entry = entries == null || entries.size() <= 0 ? null : entries.get(id);
            if (entry != null) {
                // An entry is reused only under an equal configuration, since a change such as
                // orientation or locale can change which resources the list resolves to.
                if (entry.configuration.equals(context.getResources().getConfiguration())) {
                    // If the current configuration matches the entry's, use it!
                    csl = entry.colorStateList;
                } else {
                    // Otherwise, remove the cached entry
                    entries.remove(id);
                    csl = null;
                }
            } else {
                csl = null;
            }
        }

        if (csl != null) {
            return csl;
        }

        Resources resources = context.getResources();
        ThreadLocal<TypedValue> tv = tempTypedValue;
        TypedValue value = tv.get();
        if (value == null) {
            value = new TypedValue();
            tv.set(value);
        }

        // resolveRefs set to true follows references, so the type checked below is that of the
        // final value.
        resources.getValue(id, value, true);
        ColorStateList stateList = null;
        // A plain color int is not inflated; stateList stays null and the method falls through to
        // the Context lookup at the end.
        if (!(value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                value.type <= TypedValue.TYPE_LAST_COLOR_INT)) {
            // Only non-color values are inflated from XML
            XmlResourceParser parser = resources.getXml(id);
            stateList = inflateColorStateList(context, resources, parser);
            parser.close();
        }

        if (stateList != null) {
            // If we were able to inflate a non-null CSL, cache it
            cacheColorStateList(context, id, stateList);
            return stateList;
        }

        // Fall back when nothing could be inflated
        return context.getColorStateList(id);
    }

    /**
     * Inflates a ColorStateList from the given XML parser with the context's theme.
     *
     * @return the inflated ColorStateList, or <code>null</code> if an error occurred
     */
    private static ColorStateList inflateColorStateList(
            Context context, Resources r, XmlResourceParser parser) {
        try {
            return ColorStateList.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            // Any parse failure yields null, which makes the caller skip caching and fall back to
            // the Context lookup.
            return null;
        }
    }

    /**
     * Caches the list for the context's current configuration.
     */
    private static void cacheColorStateList(Context context, int resId,
                                            ColorStateList entry) {
        synchronized (sColorStateCacheLock) {
            SparseArray<ColorStateCacheEntry> entries = sColorStateCaches.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                sColorStateCaches.put(context, entries);
            }
            // append stores the entry under resId; SparseArray falls back to an ordinary put when
            // the key is not larger than the keys already stored.
            entries.append(resId, new ColorStateCacheEntry(entry, context.getResources().getConfiguration()));
        }
    }
}
