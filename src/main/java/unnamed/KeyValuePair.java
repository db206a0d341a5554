/*
 * Mutable holder pairing a string key with a string value; either can be replaced through the
 * setters, and null is not rejected.
 */
package unnamed;

public class KeyValuePair {
   private String key;
   private String value;

   public KeyValuePair(String key, String value) {
      this.key = key;
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   public String getKey() {
      return this.key;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public void setKey(String key) {
      this.key = key;
   }
}
