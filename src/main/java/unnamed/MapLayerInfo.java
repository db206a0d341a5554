/*
 * Read-only description of a map layer: identity, source details, attribution and free-form string
 * parameters.
 */
package unnamed;

import java.util.Map;

public interface MapLayerInfo {

    String getName();

    String getType();

    String getFormat();

    String getVersion();

    String getDescription();

    String getAttribution();

    Map<String, String> getParams();
}
