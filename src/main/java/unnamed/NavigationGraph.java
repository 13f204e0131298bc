/*
 * Parses a navigation XML resource once into a start id and a map from each destination id to its
 * fragment class name and resolved label, then shows destinations by swapping fragments. read
 * walks the pull parser's start tags and turns each resource reference into an id through
 * getIdentifier. show looks an id up in that map and replaces the container's fragment
 * synchronously.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Xml;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's navigation graph (R.navigation.mobile_navigation, kept as a raw XML file because
 * Debian's aapt has no navigation type): its start destination and, by id, each destination's
 * fragment class and label.
 */
public final class NavigationGraph {
    public int startId;
    /**
     * Each value is a pair: index 0 holds the fragment class name and index 1 the label text.
     * LinkedHashMap keeps XML order, and a repeated id overwrites the earlier entry.
     */
    public final Map<Integer, String[]> destinations = new LinkedHashMap<>();

    public static NavigationGraph read(Resources resources, int rawId, String packageName) {
        NavigationGraph graph = new NavigationGraph();
        try (InputStream in = resources.openRawResource(rawId)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            // Only start tags are handled; a second navigation tag would overwrite startId with
            // its own start destination.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("navigation")) {
                    graph.startId = id(resources, parser.getAttributeValue(null, "startDestination"), packageName);
                } else if (parser.getName().equals("fragment")) {
                    String label = parser.getAttributeValue(null, "label");
                    // label must be a resource reference: a missing label, a plain string or an
                    // unknown resource fails inside id or getString, and the whole read then
                    // throws IllegalStateException.
                    graph.destinations.put(id(resources, parser.getAttributeValue(null, "id"), packageName),
                            new String[]{parser.getAttributeValue(null, "name"), resources.getString(id(resources, label, packageName))});
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return graph;
    }

    private static int id(Resources resources, String reference, String packageName) {
        // For example, "@+id/home" becomes "id/home", which splits into type "id" and name "home";
        // getIdentifier returns 0 when no such resource exists.
        String[] parts = reference.replace("@+", "@").substring(1).split("/");
        return resources.getIdentifier(parts[1], parts[0], packageName);
    }

    /**
     * Shows the destination's fragment in the container and its label as the title; false when the id is no destination.
     */
    public boolean show(AppCompatActivity activity, int containerId, int destinationId) {
        String[] destination = destinations.get(destinationId);
        if (destination == null) {
            return false;
        }
        Fragment fragment = activity.getSupportFragmentManager().getFragmentFactory()
                .instantiate(activity.getClassLoader(), destination[0]);
        // commitNow applies the replace before returning, so the new fragment is already in place
        // when the title is set.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
        activity.setTitle(destination[1]);
        return true;
    }
}
