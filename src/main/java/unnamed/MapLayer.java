/*
 * Describes a serializable map layer by id, zoom range, name and overlay flag, and holds a
 * TileLayer that init creates. The loaded flag, the TileLayer and the info object are transient.
 * The constructor and readObject both rebuild the info object, and it reads the layer's fields on
 * every call. Equality and hash depend only on the id.
 */
package unnamed;

import android.content.Context;

import app.App;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;

public class MapLayer implements Serializable
{

	private static final long		serialVersionUID	= 7607472802119322794L;

	private long					id;

	@Deprecated
	private int						version;

	private int						zoomMax;

	private int						zoomMin;

	private String					name;

	private boolean					overlay;

	private transient boolean		loaded;

	private transient TileLayer		layer;

	private transient MapLayerInfo	info;

	public MapLayer()
	{
		initInfo();
	}

	/**
	 * Deserialization does not run this class's constructor, so without the initInfo call below
	 * the transient info would stay null after reading.
	 */
	private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
		initInfo();
	}

	/**
	 * Needs init or copyFrom to have set the layer first; otherwise the layer is null here.
	 */
	public void release()
	{
		layer.release();
	}

	public long getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null) return false;
		if (getClass() != o.getClass()) return false;
		// Two layers with the same id are equal even if their name or zoom range differs, which
		// matches hashCode.
		if (id != ((MapLayer) o).id) return false;
		return true;
	}

	public int getZoomMax()
	{
		return zoomMax;
	}

	public int getZoomMin()
	{
		return zoomMin;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XOR of its high and low halves: for id 0x100000005
		// this gives 1 ^ 5 = 4, so the result is 31 + 4 = 35.
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}

	public TileLayer getLayer()
	{
		return layer;
	}

	public TileLayer getCache()
	{
		return layer;
	}

	public int getMaxLevel()
	{
		return zoomMax;
	}

	public int getMinLevel()
	{
		return zoomMin;
	}

	protected void initInfo()
	{
		// The anonymous info reads version, overlay and name when asked, not when it is built, so
		// setters called later are reflected.
		info = new MapLayerInfo()
		{

			@Override
			public String getVersion()
			{
				return String.valueOf(version);
			}

			@Override
			public String getType()
			{
				return (isOverlay()) ? "overlay" : "baselayer";
			}

			@Override
			public String getDescription()
			{
				// The bounds come from the current session at call time, formatted as
				// left,bottom,right,top.
				GeoBounds pt = App.getSession().getBounds();
				return pt.left + "," + pt.bottom + "," + pt.right + "," + pt.top;
			}

			@Override
			public Map<String, String> getParams()
			{
				return null;
			}

			@Override
			public String getFormat()
			{
				return (isOverlay()) ? "png" : "jpg";
			}

			@Override
			public String getName()
			{
				return name;
			}

			@Override
			public String getAttribution()
			{
				return "";
			}
		};
	}

	public boolean isOverlay()
	{
		return overlay;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void copyFrom(MapLayer l)
	{
		// Shares l's objects rather than building new ones; the info still belongs to l, so its
		// name and type keep following l's fields.
		layer = l.layer;
		info = l.info;
	}

	public void init(Context context, String id)
	{
		layer = new TileLayer();
		layer.init(context, this.id, id, info);
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public void setZoomMax(int zoomMax)
	{
		this.zoomMax = zoomMax;
	}

	public void setZoomMin(int zoomMin)
	{
		this.zoomMin = zoomMin;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOverlay(boolean overlay)
	{
		this.overlay = overlay;
	}

	public void setLoaded(boolean loaded)
	{
		this.loaded = loaded;
	}

	@Deprecated
	public void setVersion(int version)
	{
		this.version = version;
	}

}
