/*
 * A non-located object that holds string properties for one trigger, which it finds by the number
 * in its triggerId. refresh links the storage into that ObjTrigger, and delete and detach unlink
 * it. Property names are lowercased on write and read. A null or empty value removes the entry.
 * Snapshots carry the properties as a list of key/value entries.
 */
package objects.model;

import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GameSession;
import unnamed.ObjProto;
import unnamed.ObjStorageOuterClass;

public class ObjStorage extends TrackedObject
{
	private static final long serialVersionUID = -8633071614589463603L;
	private String triggerId;
	private Map<String, String> properties = new HashMap<>();

	public ObjStorage()
	{
	}

	public ObjStorage(GameSession session, String triggerId)
	{
		super(session);
		this.triggerId = triggerId;
	}

	private void linkTrigger()
	{
		try
		{
			// The trigger id is parsed as a long and looked up as a session action. A parse
			// failure or any other exception is swallowed, so a bad id leaves the link unchanged.
			TrackedObject object = getSession().getActionById(Long.parseLong(getTriggerId()));
			if(object instanceof ObjTrigger)
				((ObjTrigger)object).setStorage(this);
		}
		catch(Exception e)
		{
		}
	}

	private void unlinkTrigger()
	{
		try
		{
			TrackedObject object = getSession().getActionById(Long.parseLong(getTriggerId()));
			if(object instanceof ObjTrigger)
				((ObjTrigger)object).setStorage(null);
		}
		catch(Exception e)
		{
		}
	}

	public void clearProperties()
	{
		properties.clear();
	}

	@Override
	public void refresh()
	{
		super.refresh();
		linkTrigger();
	}

	public String getTriggerId()
	{
		return triggerId;
	}

	public String getProperty(String name)
	{
		// The lookup is by the lowercased name, so the name must be non-null.
		return properties.get(name.toLowerCase());
	}

	public void setProperty(String name, String value)
	{
		// A null or empty value deletes the entry, and a null name is allowed only in this case.
		// Storing a value lowercases the name, so "Key" and "KEY" share one entry.
		if(value == null || value.isEmpty())
			properties.remove(name != null ? name.toLowerCase() : null);
		else
			properties.put(name.toLowerCase(), value);
	}

	@Override
	public void delete()
	{
		super.delete();
		unlinkTrigger();
	}

	@Override
	public void detach()
	{
		super.detach();
		unlinkTrigger();
	}

	private ObjStorageOuterClass.Entry toProtoEntry(Map.Entry<String, String> entry)
	{
		ObjStorageOuterClass.Entry.Builder builder = ObjStorageOuterClass.Entry.newBuilder();
		builder.setKey(entry.getKey());
		builder.setValue(entry.getValue());
		return builder.build();
	}

	private List<ObjStorageOuterClass.Entry> toProtoList2()
	{
		List<ObjStorageOuterClass.Entry> list = new ArrayList<>();
		// Entries are listed in HashMap iteration order, so their order in the snapshot is not
		// fixed.
		for(Map.Entry<String, String> entry : properties.entrySet())
			list.add(toProtoEntry(entry));
		return list;
	}

	private Map<String, String> fromProtoList2(List<ObjStorageOuterClass.Entry> list)
	{
		Map<String, String> map = new HashMap<>();
		if(list != null)
			for(ObjStorageOuterClass.Entry entry : list)
				map.put(entry.getKey(), entry.getValue());
		return map;
	}

	@Override
	public ObjProto.Obj buildSnapshot(boolean forFile, boolean anonymize)
	{
		ObjStorageOuterClass.ObjStorage.Builder builder = ObjStorageOuterClass.ObjStorage.newBuilder();
		builder.setId(objectId);
		builder.setTime(modifiedTimestamp);
		builder.setOwner(ownerId);
		builder.setModifiedBy(currentUserId);
		builder.setIdSide(accessLevel);
		builder.setTriggerId(triggerId);
		builder.addAllProperty(toProtoList2());
		if(builder.getDeleted() != deleted)
			builder.setDeleted(deleted);
		if(builder.getVmode() != enabled)
			builder.setVmode(enabled);
		ObjStorageOuterClass.ObjStorage proto = builder.build();
		return buildProto(forFile, anonymize, new ObjSnapshotStore.ProtoSerializer()
		{
			@Override
			public GeneratedMessageV3 toProto()
			{
				return proto;
			}

			@Override
			public void fillBuilder(ObjProto.Obj.ObjectBuilder builder)
			{
				builder.setStorage(proto);
			}
		});
	}

	@Override
	public boolean applySnapshot(ObjProto.Obj snapshot)
	{
		if(snapshot.hasStorage())
		{
			ObjStorageOuterClass.ObjStorage proto = snapshot.getStorage();
			objectId = proto.getId();
			modifiedTimestamp = proto.getTime();
			ownerId = proto.getOwner();
			currentUserId = proto.getModifiedBy();
			accessLevel = proto.getIdSide();
			deleted = proto.getDeleted();
			enabled = proto.getVmode();
			triggerId = proto.getTriggerId();
			// The whole map is replaced, so properties missing from the snapshot are dropped.
			properties = fromProtoList2(proto.getPropertyList());
			loadProto(snapshot);
		}
		return snapshot.hasStorage();
	}
}
