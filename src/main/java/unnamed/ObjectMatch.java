package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

/** An object of a loaded set, matched by the id of the object it carries (as an int, like area ids). */
public class ObjectMatch implements Match {
    private ObjProto.Obj object;

    @Override
    public int getId() {
        for (Object value : object.getAllFields().values()) {
            if (value instanceof Message && !(value instanceof ObjProto.Sign)) {
                Message kind = (Message) value;
                Descriptors.FieldDescriptor id = kind.getDescriptorForType().findFieldByName("id");
                if (id != null)
                    return ((Number) kind.getField(id)).intValue();
            }
        }
        return 0;
    }

    @Override
    public ObjProto.Obj getValue() {
        return object;
    }

    @Override
    public void setValue(Object value) {
        object = (ObjProto.Obj) value;
    }

    public static class Builder {
        private final ObjectMatch match = new ObjectMatch();

        public Builder setObject(ObjProto.Obj object) {
            match.object = object;
            return this;
        }

        public ObjectMatch build() {
            return match;
        }
    }
}
