/*
 * Resolver singleton that converts between a protobuf ObjCollection and sets. findMatches turns
 * each object of a collection into an ObjectMatch, and wrap packs snapshots of tracked objects
 * into a collection held by a ModelSetResult.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import objects.model.TrackedObject;

public class ModelSetLoader implements Resolver {
   public static ModelSetLoader getInstance() {
      // Holder-class idiom: the instance is created when SingletonHolder is first initialised, on
      // the first call.
      return ModelSetLoader.SingletonHolder.instance;
   }

   @Override
   public Set<ObjectMatch> findMatches(Object source, Object other) {
      Set<ObjectMatch> matches = new HashSet<>();
      // source must be an ObjCollection or the cast throws; other is not used.
      for (ObjProto.Obj obj : ((ObjCollectionProto.ObjCollection)source).getObjectList()) {
         ObjectMatch.Builder builder = ObjectMatches.builder();
         builder.setObject(obj);
         matches.add(builder.build());
      }

      return matches;
   }

   @Override
   public Resolver.ValueHolder<?> wrap(Set<TrackedObject> objects, Container context) {
      ObjCollectionProto.ObjCollection.Builder builder = ObjCollectionProto.ObjCollection.newBuilder();
      for (TrackedObject object : objects) {
         // Each object contributes buildSnapshot(true, false), and context is not used.
         builder.addObject(object.buildSnapshot(true, false));
      }

      return new ModelSetLoader.ModelSetResult(builder.build());
   }

   private ModelSetLoader() {
   }

   private static class SingletonHolder {
      private static ModelSetLoader instance = new ModelSetLoader();
   }

   public class ModelSetResult extends Resolver.ValueHolder<ObjCollectionProto.ObjCollection> {
      ModelSetResult(ObjCollectionProto.ObjCollection collection) {
         super(collection);
      }
   }
}
