/*
 * Loads the list of map areas from the server in the background. A protobuf request with the app
 * version, user id and signature is posted on a connection that every loader shares, and the
 * response is parsed. Each returned object is then converted into a MapArea along with its grid
 * cells. I/O failures are logged, and the loader then returns an empty list instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import app.App;

import app.net.controller.ConnectionPool;
import app.net.controller.ConnectionRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.ByteArrayEntity;

import unnamed.RequestProtos.RequestFactory;

public class ObjectListLoader extends ResultLoader<List<MapArea>> {

	/**
	 * The field is static, so all loaders share this one connection; loadInBackground synchronizes
	 * on it so that only one request uses it at a time.
	 */
	private static ConnectionRequest netController = ConnectionPool.getInstance().obtainConnection();
	
	public ObjectListLoader(Context context) {
		super(context);
	}

	private MapArea convert(final ProtoMessages.ObjectItem item) {
		MapArea ret = new MapArea();
		ret.setMinX(item.getMinX());
		ret.setMaxX(item.getMaxX());
		ret.setMinY(item.getMinY());
		ret.setMaxY(item.getMaxY());
		ret.setName(item.getName());
		ret.setId(item.getId());
		ret.setType(item.getType());
		List<GridCell> cells = new ArrayList<GridCell>();
		for(ProtoMessages.ObjectDetail detail : item.getCellsList()) {
			GridCell cell = new GridCell();
			// The detail's x becomes the cell row and its y the column.
			cell.setRow(detail.getX());
			cell.setKey(detail.getValue());
			cell.setColumn(detail.getY());
			cells.add(cell);
		}	
		ret.setCells(cells);
		return ret;
	}

	@Override
	public List<MapArea> loadInBackground() {
		// The list stays empty when the request fails or the response carries a non-zero error
		// code.
		List<MapArea> ret = new ArrayList<MapArea>();
		synchronized (netController) {
		try {
			ProtoMessages.ObjectListResponse answer;
			try {
			// If posting or parsing throws, the finally block still reconnects and the IOException
			// then reaches the outer catch.
			netController.post(App.getNetSettings().getObjectListUrl(), 
		        new ByteArrayEntity(RequestFactory.newBuilder()
		        		.setVersion(App.getVersionCode())
		                .setIdUser(App.getUserSession().idUser)
		                .setSign(App.getUserSession().sign)
		                .build().toByteArray()));
			InputStream is = netController.getValidatedInputStream();
			answer = 
				ProtoMessages.ObjectListResponse.PARSER.parseFrom(is);
			} finally {
			// The connection is reset once the response is parsed or the load fails, before the
			// error code is checked.
			netController.reconnect();
			}
			// objects are only read when the response reports no error
			if(answer.getErrorCode() == 0) {
				for(ProtoMessages.ObjectItem item : answer.getObjectsList()) {
					ret.add(convert(item));
                }
			}
		} catch (IOException e) {
			Log.e(ObjectListLoader.class.getSimpleName(), e.toString());
		}
		}
		
		return ret;
	}

}
