package standin;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import proto.LayerProto;
import unnamed.AddressProto.Address2;
import unnamed.ObjProto;

import unnamed.ProtoMessages;
import unnamed.RequestAndroidErrorProto;
import unnamed.RequestAuthProto;
import unnamed.RequestBriefingProto;
import unnamed.RequestGetAttachmentProto;
import unnamed.RequestListAttachmentsProto;
import unnamed.RequestProtos;
import unnamed.RequestTilesListProto;
import unnamed.RequestTransferProto;
import unnamed.ResponseAuthProto;
import unnamed.ResponseProto;
import unnamed.ResponseProtos;
import unnamed.ResponseSrtmProto;
import unnamed.ResponseTransferProto;
import unnamed.SrtmRequestProtos;
import unnamed.TileInfoProto;

/**
 * A stand-in for the app's server, which is not rebuilt: a small HTTP server on loopback that
 * speaks the app's own protobuf messages (their schemas are read from the app's message classes).
 * /api/auth signs in the users it was given (12, key outdated, after {@link #expireKey} until a
 * login brings another public key) and offers the base map 1 and the map views it was given;
 * /api/transfer keeps the objects and messages clients send and answers each client those newer
 * than its mark (a chat message only to its receivers); /api/briefing answers the HTML page it
 * was given; /api/androiderror keeps the crash reports; /api/postattach/, /api/listattach/,
 * /api/getattach/ and /api/deleteattach/ keep attachments in a folder. /api/geocode/json answers
 * from a small gazetteer it was given, /api/directions/json with a straight route it encodes;
 * /api/areas lists the map areas it was given, /api/tileslist their tiles, /api/tile/… draws a
 * plain tile image, /api/srtm computes a terrain block from {@link #height}. Anything else is 404.
 */
public class StandInServer {
	/** What the app must see to run every job: all privileges it checks. */
	private static final int MAX_PRIVILEGE = 29;

	private static class User {
		final long id;
		final String password;
		int side = 1;
		Object publicKey;
		boolean keyExpired;
		/** The privileges granted at sign-in; null for all that the app checks. */
		Integer[] privileges;

		User(long id, String password) {
			this.id = id;
			this.password = password;
		}
	}

	private static class Stored {
		final byte[] obj;
		final int revision;
		final long sender;
		final boolean readOnly;

		Stored(byte[] obj, int revision, long sender, boolean readOnly) {
			this.obj = obj;
			this.revision = revision;
			this.sender = sender;
			this.readOnly = readOnly;
		}
	}

	/** A map view offered at sign-in: a base map or an overlay, its tiles drawn for its id. */
	private static class View {
		final long id;
		final String name;
		final boolean overlay;

		View(long id, String name, boolean overlay) {
			this.id = id;
			this.name = name;
			this.overlay = overlay;
		}
	}

	private final Map<String, User> users = new LinkedHashMap<>();
	private final List<View> views = new ArrayList<>(java.util.Collections.singletonList(new View(1, "Map", false)));
	private final Map<String, Long> signs = new ConcurrentHashMap<>();
	private final Map<Long, Stored> objects = new LinkedHashMap<>();
	private final Map<Long, Integer> deleted = new LinkedHashMap<>();
	private final List<String> errorReports = new ArrayList<>();
	private final SecureRandom random = new SecureRandom();
	private int revision;
	private String briefing = "<html><body></body></html>";
	private int briefingTime = (int) (System.currentTimeMillis() / 1000);
	private int latestVersion;
	private int requiredVersion;
	private int clockOffset;
	private HttpServer server;

	/** Users as nick, password pairs. */
	public StandInServer(String... nickPasswordPairs) {
		for (int i = 0; i + 1 < nickPasswordPairs.length; i += 2) {
			users.put(nickPasswordPairs[i], new User(users.size() + 1, nickPasswordPairs[i + 1]));
		}
	}

	public synchronized void setBriefing(String html) {
		briefing = html;
		briefingTime = (int) (System.currentTimeMillis() / 1000);
	}

	/** Clients older than latest are told a newer version exists (5), older than required must update (6). */
	public synchronized void setVersions(int latest, int required) {
		latestVersion = latest;
		requiredVersion = required;
	}

	/** Seconds the server's clock runs ahead of this machine's. */
	public synchronized void setClockOffset(int seconds) {
		clockOffset = seconds;
	}

	public synchronized List<String> getErrorReports() {
		return new ArrayList<>(errorReports);
	}

	/** The side the user last chose (1 until then). */
	public synchronized int getSide(String nick) {
		return users.get(nick).side;
	}

	/** How many objects clients have sent (deleted ones not counted). */
	public synchronized int getObjectCount() {
		return objects.size();
	}

	/** The object last sent with the given id as the app's Obj message bytes, or null. */
	public synchronized byte[] getObject(long id) {
		Stored stored = objects.get(id);
		return stored == null ? null : stored.obj;
	}

	/** Offers another map view at sign-in, after the base map 1 "Map": a base map, or an overlay. */
	public synchronized void addView(long id, String name, boolean overlay) {
		views.add(new View(id, name, overlay));
	}

	public synchronized void addUser(String nick, String password) {
		users.put(nick, new User(users.size() + 1, password));
	}

	/** Grants the user only these privileges at sign-in. */
	public synchronized void grant(String nick, Integer... privileges) {
		users.get(nick).privileges = privileges;
	}

	/** The user's key counts as outdated (12) until a login brings another public key; its sessions end (11). */
	public synchronized void expireKey(String nick) {
		User user = users.get(nick);
		user.keyExpired = true;
		signs.values().removeIf(id -> id == user.id);
	}

	/** Starts on a free loopback port and returns the base address for NetSettings.API_Server. */
	public String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		return getUrl();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] body = readAll(exchange.getRequestBody());
			String path = exchange.getRequestURI().getPath();
			switch (path) {
			case "/api/auth":
				reply(exchange, auth(parse(RequestAuthProto.RequestAuth.getDefaultInstance(), body)));
				break;
			case "/api/transfer":
				reply(exchange, transfer(parse(RequestTransferProto.RequestTransfer.getDefaultInstance(), body)));
				break;
			case "/api/briefing":
				briefing(exchange, parse(RequestBriefingProto.RequestBriefing.getDefaultInstance(), body));
				break;
			case "/api/androiderror":
				reply(exchange, androidError(parse(RequestAndroidErrorProto.RequestAndroidError.getDefaultInstance(), body)));
				break;
			case "/api/postattach/":
				reply(exchange, postAttach(exchange.getRequestHeaders().getFirst("Content-Type"), body));
				break;
			case "/api/listattach/":
				reply(exchange, listAttach(parse(RequestListAttachmentsProto.RequestListAttachments.getDefaultInstance(), body)));
				break;
			case "/api/getattach/":
				getAttach(exchange, parse(RequestGetAttachmentProto.RequestGetAttachment.getDefaultInstance(), body));
				break;
			case "/api/deleteattach/":
				reply(exchange, deleteAttach(parse(RequestGetAttachmentProto.RequestGetAttachment.getDefaultInstance(), body)));
				break;
			case "/api/geocode/json":
				json(exchange, geocode(query(exchange)));
				break;
			case "/api/directions/json":
				json(exchange, directions(query(exchange)));
				break;
			case "/api/areas":
				reply(exchange, areas(parse(RequestProtos.RequestFactory.getDefaultInstance(), body)));
				break;
			case "/api/tileslist":
				if (!failing(exchange, path)) {
					reply(exchange, tilesList(parse(RequestTilesListProto.RequestTilesList.getDefaultInstance(), body)));
				}
				break;
			case "/api/srtm":
				if (!failing(exchange, path)) {
					reply(exchange, srtm(parse(SrtmRequestProtos.RequestSrtm.getDefaultInstance(), body)));
				}
				break;
			default:
				if (path.startsWith("/api/tile/")) {
					if (!failing(exchange, "/api/tile/")) {
						tile(exchange, path.substring("/api/tile/".length()).split("/"));
					}
					break;
				}
				exchange.sendResponseHeaders(404, -1);
			}
		} catch (RuntimeException | IOException e) {
			e.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	private synchronized Message auth(DynamicMessage request) {
		DynamicMessage.Builder reply = builder(ResponseAuthProto.ResponseAuth.getDefaultInstance());
		User user = users.get((String) get(request, "nick"));
		if (user == null || !user.password.equals(get(request, "password"))) {
			return set(reply, "res", 2).build();
		}
		int version = ((Number) get(request, "ver")).intValue();
		if (version < requiredVersion) {
			return set(reply, "res", 6).build();
		}
		Object key = get(request, "publicKey");
		boolean keyOutdated = user.keyExpired && key.equals(user.publicKey);
		if (!keyOutdated) {
			user.keyExpired = false;
			user.publicKey = key;
		}
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		StringBuilder sign = new StringBuilder();
		for (byte b : bytes) {
			sign.append(String.format("%02x", b));
		}
		signs.put(sign.toString(), user.id);
		int now = (int) (System.currentTimeMillis() / 1000) + clockOffset;
		set(reply, "res", keyOutdated ? 12 : version < latestVersion ? 5 : 0);
		set(reply, "sign", sign.toString());
		set(reply, "id_user", user.id);
		set(reply, "id_server", 1);
		set(reply, "id_scene", 1);
		set(reply, "id_side", user.side);
		set(reply, "side_upd", briefingTime);
		set(reply, "map_upd", now);
		set(reply, "time", now);
		add(reply, "side_list", textItem(reply, "side_list", 1, "Side 1"));
		add(reply, "side_list", textItem(reply, "side_list", 2, "Side 2"));
		add(reply, "scene_list", textItem(reply, "scene_list", 1, "Scene 1"));
		for (View given : views) {
			DynamicMessage.Builder view = DynamicMessage.newBuilder(field(reply, "view").getMessageType());
			set(view, "id", given.id);
			set(view, "updated", now);
			set(view, "name", given.name);
			set(view, "is_overlay", given.overlay);
			set(view, "min_zoom", 0);
			set(view, "max_zoom", 18);
			add(reply, "view", view.build());
		}
		for (int privilege = 1; privilege <= MAX_PRIVILEGE; privilege++) {
			if (user.privileges == null || java.util.Arrays.asList(user.privileges).contains(privilege))
				add(reply, "privilege", privilege);
		}
		set(reply, "x", 30.5);
		set(reply, "y", 50.45);
		set(reply, "x1", 30.0);
		set(reply, "y1", 50.0);
		set(reply, "x2", 31.0);
		set(reply, "y2", 51.0);
		set(reply, "zoom", 12);
		return reply.build();
	}

	private synchronized Message transfer(DynamicMessage request) throws IOException {
		DynamicMessage.Builder reply = builder(ResponseTransferProto.ResponseTransfer.getDefaultInstance());
		Long user = signs.get((String) get(request, "sign"));
		if (user == null || user != ((Number) get(request, "user")).longValue()) {
			return set(reply, "res", 11).build();
		}
		int mark = ((Number) get(request, "upd")).intValue();
		if (request.hasField(request.getDescriptorForType().findFieldByName("id_side"))) {
			// the side the user chose: the next sign-in answers it
			for (User known : users.values()) {
				if (known.id == user) {
					known.side = ((Number) get(request, "id_side")).intValue();
				}
			}
		}
		List<Long> rejected = new ArrayList<>();
		DynamicMessage sent = (DynamicMessage) get(request, "data");
		FieldDescriptor objectField = sent.getDescriptorForType().findFieldByName("object");
		for (Object item : (List<?>) sent.getField(objectField)) {
			Message obj = (Message) item;
			Message header = header(obj);
			if (header == null) {
				continue;
			}
			long id = ((Number) get(header, "id")).longValue();
			Stored stored = objects.get(id);
			if (stored != null && stored.readOnly && stored.sender != user) {
				rejected.add(id);
			} else if (Boolean.TRUE.equals(get(header, "deleted"))
					// a chat message comes marked deleted from its sender (ObjMessage's constructor) and is relayed
					&& !obj.hasField(objectField.getMessageType().findFieldByName("message"))) {
				objects.remove(id);
				deleted.put(id, ++revision);
			} else {
				objects.put(id, new Stored(obj.toByteArray(), ++revision, user, Boolean.TRUE.equals(get(header, "readOnly"))));
			}
		}
		DynamicMessage.Builder data = DynamicMessage.newBuilder(field(reply, "data").getMessageType());
		for (Stored stored : objects.values()) {
			if (stored.revision > mark && stored.sender != user && addressed(stored.obj, user)) {
				add(data, "object", DynamicMessage.parseFrom(objectField.getMessageType(), stored.obj));
			}
		}
		for (Map.Entry<Long, Integer> entry : deleted.entrySet()) {
			if (entry.getValue() > mark) {
				add(reply, "deleted", entry.getKey());
			}
		}
		for (Long id : rejected) {
			add(reply, "rejected", id);
		}
		set(reply, "res", 0);
		set(reply, "upd", revision);
		set(reply, "time", (int) (System.currentTimeMillis() / 1000) + clockOffset);
		reply.setField(field(reply, "data"), data.build());
		return reply.build();
	}

	private void briefing(HttpExchange exchange, DynamicMessage request) throws IOException {
		Long user = signs.get((String) get(request, "sign"));
		if (user == null) {
			reply(exchange, response(11));
			return;
		}
		byte[] page;
		synchronized (this) {
			page = briefing.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Last-Modified",
					java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(
							java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(briefingTime), java.time.ZoneOffset.UTC)));
		}
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		send(exchange, page);
	}

	private synchronized Message androidError(DynamicMessage request) {
		errorReports.add(get(request, "deviceInfo") + "\n" + get(request, "dump"));
		return response(0);
	}

	/** One uploaded attachment; its bytes are in file. */
	public static class StoredAttachment {
		public final long id;
		public final long objectId;
		public final String title;
		public final long created;
		public final String name;
		public final String mimeType;
		public final java.io.File file;

		StoredAttachment(long id, long objectId, String title, long created, String name, String mimeType, java.io.File file) {
			this.id = id;
			this.objectId = objectId;
			this.title = title;
			this.created = created;
			this.name = name;
			this.mimeType = mimeType;
			this.file = file;
		}
	}

	private final Map<Long, StoredAttachment> attachments = new LinkedHashMap<>();
	private java.io.File attachmentDir;
	private long attachmentIds;

	public synchronized List<StoredAttachment> getAttachments() {
		return new ArrayList<>(attachments.values());
	}

	private boolean signedIn(Object user, Object sign) {
		Long id = sign == null ? null : signs.get(sign.toString());
		return id != null && user != null && id == Long.parseLong(user.toString());
	}

	/** Multipart form: text parts ver, user, sign, id_object, attachment_caption, created; file part attachment. */
	private synchronized Message postAttach(String contentType, byte[] body) throws IOException {
		DynamicMessage.Builder reply = builder(LayerProto.getDefaultInstance());
		Map<String, String> fields = new LinkedHashMap<>();
		String fileName = null;
		String fileType = null;
		byte[] content = null;
		byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
		int at = indexOf(body, boundary, 0);
		while (at >= 0) {
			int start = at + boundary.length + 2;
			int next = indexOf(body, boundary, start);
			if (next < 0) {
				break;
			}
			int split = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
			byte[] value = java.util.Arrays.copyOfRange(body, split + 4, next - 2);
			String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
			if (headers.contains("filename=")) {
				fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
				fileType = headers.matches("(?s).*Content-Type: *([^\r\n]+).*") ? headers.replaceAll("(?s).*Content-Type: *([^\r\n]+).*", "$1").trim() : "application/octet-stream";
				if (fileType.equals("application/octet-stream") && java.net.URLConnection.guessContentTypeFromName(fileName) != null) {
					// a file sent as it is carries no type of its own: the name tells it
					fileType = java.net.URLConnection.guessContentTypeFromName(fileName);
				}
				content = value;
			} else {
				fields.put(name, new String(value, StandardCharsets.UTF_8));
			}
			at = next;
		}
		if (!signedIn(fields.get("user"), fields.get("sign"))) {
			return set(reply, "code", 11).build();
		}
		if (content == null || fileName == null) {
			return set(reply, "code", 7).build();
		}
		if (attachmentDir == null) {
			attachmentDir = java.nio.file.Files.createTempDirectory("standin-attachments").toFile();
		}
		long id = ++attachmentIds;
		java.io.File file = new java.io.File(attachmentDir, id + "_" + new java.io.File(fileName).getName());
		java.nio.file.Files.write(file.toPath(), content);
		attachments.put(id, new StoredAttachment(id, Long.parseLong(fields.get("id_object")), fields.get("attachment_caption"),
				Long.parseLong(fields.get("created")), fileName, fileType, file));
		return set(set(reply, "code", 0), "attachmentId", id).build();
	}

	private synchronized Message listAttach(DynamicMessage request) {
		DynamicMessage.Builder reply = builder(ResponseProtos.ResponseListAttachments.getDefaultInstance());
		if (!signedIn(get(request, "user"), get(request, "sign"))) {
			return set(reply, "errorCode", 11).build();
		}
		long objectId = ((Number) get(request, "id_object")).longValue();
		for (StoredAttachment stored : attachments.values()) {
			if (stored.objectId == objectId) {
				DynamicMessage.Builder info = builder(ResponseProtos.AttachmentInfo.getDefaultInstance());
				set(info, "id", stored.id);
				set(info, "title", stored.title);
				set(info, "creationTime", stored.created);
				set(info, "name", stored.name);
				set(info, "mimeType", stored.mimeType);
				set(info, "size", stored.file.length());
				add(reply, "attachments", info.build());
			}
		}
		return set(reply, "errorCode", 0).build();
	}

	/** The stored bytes; an image is scaled down to paramMaxKilopix thousand pixels when asked. */
	private void getAttach(HttpExchange exchange, DynamicMessage request) throws IOException {
		StoredAttachment stored;
		synchronized (this) {
			stored = signedIn(get(request, "user"), get(request, "sign"))
					? attachments.get(((Number) get(request, "id_attachment")).longValue()) : null;
		}
		if (stored == null) {
			reply(exchange, response(7));
			return;
		}
		byte[] bytes = java.nio.file.Files.readAllBytes(stored.file.toPath());
		int kilopix = ((Number) get(request, "paramMaxKilopix")).intValue();
		if (kilopix > 0 && stored.mimeType.startsWith("image/")) {
			bytes = scale(bytes, kilopix * 1000L, stored.mimeType.endsWith("png") ? "png" : "jpg");
		}
		exchange.getResponseHeaders().set("Content-Type", stored.mimeType);
		exchange.getResponseHeaders().set("Content-Disposition", "inline; filename*=" + java.net.URLEncoder.encode(stored.name, "UTF-8"));
		send(exchange, bytes);
	}

	private static byte[] scale(byte[] image, long maxPixels, String format) throws IOException {
		java.awt.image.BufferedImage source = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(image));
		if (source == null || (long) source.getWidth() * source.getHeight() <= maxPixels) {
			return image;
		}
		double factor = Math.sqrt((double) maxPixels / ((long) source.getWidth() * source.getHeight()));
		int width = Math.max(1, (int) (source.getWidth() * factor));
		int height = Math.max(1, (int) (source.getHeight() * factor));
		java.awt.image.BufferedImage scaled = new java.awt.image.BufferedImage(width, height,
				format.equals("png") ? java.awt.image.BufferedImage.TYPE_INT_ARGB : java.awt.image.BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D graphics = scaled.createGraphics();
		graphics.drawImage(source, 0, 0, width, height, null);
		graphics.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(scaled, format, out);
		return out.toByteArray();
	}

	private synchronized Message deleteAttach(DynamicMessage request) {
		if (!signedIn(get(request, "user"), get(request, "sign"))) {
			return response(11);
		}
		StoredAttachment stored = attachments.remove(((Number) get(request, "id_attachment")).longValue());
		if (stored == null) {
			return response(7);
		}
		stored.file.delete();
		return response(0);
	}

	/** A downloadable map area: its bounds in degrees and one layer with its zoom range. */
	private static class Area {
		final int id;
		final String name;
		final double west, south, east, north;
		final long layer;
		final int minZoom, maxZoom;

		Area(int id, String name, double west, double south, double east, double north, long layer, int minZoom, int maxZoom) {
			this.id = id;
			this.name = name;
			this.west = west;
			this.south = south;
			this.east = east;
			this.north = north;
			this.layer = layer;
			this.minZoom = minZoom;
			this.maxZoom = maxZoom;
		}
	}

	private final Map<String, double[]> places = new LinkedHashMap<>();
	private final List<Area> areas = new ArrayList<>();
	private final Map<String, int[]> failures = new ConcurrentHashMap<>();
	private final java.util.concurrent.atomic.AtomicInteger tileRequests = new java.util.concurrent.atomic.AtomicInteger();
	private final int tilesUpdated = (int) (System.currentTimeMillis() / 1000);
	private volatile int tileDelay;

	/** A named place of the gazetteer that /api/geocode/json searches. */
	public synchronized void addPlace(String name, double lat, double lon) {
		places.put(name, new double[] {lat, lon});
	}

	/** An area /api/areas lists, with the zoom range of its one layer (the view id of auth is 1). */
	public synchronized void addArea(int id, String name, double west, double south, double east, double north, long layer, int minZoom, int maxZoom) {
		areas.add(new Area(id, name, west, south, east, north, layer, minZoom, maxZoom));
	}

	/** The next times requests under path (/api/srtm, /api/tileslist, /api/tile/) answer status. */
	public void failNext(String path, int status, int times) {
		failures.put(path, new int[] {status, times});
	}

	/** Milliseconds each tile image takes to answer. */
	public void setTileDelay(int milliseconds) {
		tileDelay = milliseconds;
	}

	/** How many tile images were asked for. */
	public int getTileRequests() {
		return tileRequests.get();
	}

	/** Terrain height in metres the /api/srtm blocks carry at a point. */
	public static int height(double lat, double lon) {
		return (int) Math.round(10 * Math.abs(lat) + 5 * Math.abs(lon));
	}

	/** The solid colour (RGB) of the tile image of a layer at z/x/y. */
	public static int tileColour(long layer, int zoom, int x, int y) {
		return (java.util.Objects.hash(layer, zoom, x, y) * 0x9E3779B1) & 0xFFFFFF;
	}

	private boolean failing(HttpExchange exchange, String path) throws IOException {
		int[] failure = failures.get(path);
		synchronized (failures) {
			if (failure == null || failure[1] <= 0) {
				return false;
			}
			failure[1]--;
		}
		exchange.sendResponseHeaders(failure[0], -1);
		return true;
	}

	/** address=TEXT: the places whose name holds it; latlng=LAT,LON&radius=N: those within N metres. */
	private synchronized String geocode(Map<String, String> query) {
		StringBuilder results = new StringBuilder();
		double[] at = query.containsKey("latlng") ? point(query.get("latlng")) : null;
		String address = query.getOrDefault("address", "").toLowerCase(java.util.Locale.ROOT);
		for (Map.Entry<String, double[]> place : places.entrySet()) {
			double[] p = place.getValue();
			boolean found = at != null
					? distance(at[0], at[1], p[0], p[1]) <= Double.parseDouble(query.getOrDefault("radius", "0"))
					: !address.isEmpty() && place.getKey().toLowerCase(java.util.Locale.ROOT).contains(address);
			if (found) {
				results.append(results.length() == 0 ? "" : ",").append("{\"formatted_address\":\"")
						.append(place.getKey().replace("\\", "\\\\").replace("\"", "\\\""))
						.append("\",\"geometry\":{\"location\":{\"lat\":").append(p[0]).append(",\"lng\":").append(p[1]).append("}}}");
			}
		}
		return "{\"results\":[" + results + "],\"status\":\"" + (results.length() == 0 ? "ZERO_RESULTS" : "OK") + "\"}";
	}

	/** A straight route from origin to destination: eleven points, as an encoded polyline (1e-5 degrees). */
	private static String directions(Map<String, String> query) {
		double[] from = point(query.get("origin"));
		double[] to = point(query.get("destination"));
		if (from == null || to == null) {
			return "{\"routes\":[],\"status\":\"INVALID_REQUEST\"}";
		}
		StringBuilder points = new StringBuilder();
		long lastLat = 0, lastLon = 0;
		for (int i = 0; i <= 10; i++) {
			long lat = Math.round((from[0] + (to[0] - from[0]) * i / 10) * 1e5);
			long lon = Math.round((from[1] + (to[1] - from[1]) * i / 10) * 1e5);
			encode(points, lat - lastLat);
			encode(points, lon - lastLon);
			lastLat = lat;
			lastLon = lon;
		}
		return "{\"routes\":[{\"overview_polyline\":{\"points\":\"" + points.toString().replace("\\", "\\\\") + "\"}}],\"status\":\"OK\"}";
	}

	private static void encode(StringBuilder out, long delta) {
		long value = delta < 0 ? ~(delta << 1) : delta << 1;
		while (value >= 0x20) {
			out.append((char) ((0x20 | (value & 0x1f)) + 63));
			value >>= 5;
		}
		out.append((char) (value + 63));
	}

	private synchronized Message areas(DynamicMessage request) {
		DynamicMessage.Builder reply = builder(ProtoMessages.ObjectListResponse.getDefaultInstance());
		if (!signedIn(get(request, "idUser"), get(request, "sign"))) {
			return set(reply, "errorCode", 11).build();
		}
		for (Area area : areas) {
			DynamicMessage.Builder item = DynamicMessage.newBuilder(field(reply, "objects").getMessageType());
			set(set(set(item, "id", area.id), "name", area.name), "type", 0);
			set(set(set(set(item, "minX", area.west), "maxX", area.east), "minY", area.south), "maxY", area.north);
			DynamicMessage.Builder cell = DynamicMessage.newBuilder(field(item, "cells").getMessageType());
			add(item, "cells", set(set(set(cell, "x", area.minZoom), "y", area.maxZoom), "value", area.layer).build());
			add(reply, "objects", item.build());
		}
		return set(reply, "errorCode", 0).build();
	}

	/** Every tile of the asked area (or of the session's bounds for area 0) at the asked zoom. */
	private synchronized Message tilesList(DynamicMessage request) {
		DynamicMessage.Builder reply = builder(TileInfoProto.TileInfoResponse.getDefaultInstance());
		if (!signedIn(get(request, "user"), get(request, "sign"))) {
			return set(reply, "errorCode", 11).build();
		}
		int id = ((Number) get(request, "area")).intValue();
		int zoom = ((Number) get(request, "zoom")).intValue();
		Area area = new Area(0, "", 30.0, 50.0, 31.0, 51.0, 1, 0, 18);
		for (Area given : areas) {
			area = given.id == id ? given : area;
		}
		int n = 1 << zoom;
		int x1 = (int) Math.floor((area.west + 180) / 360 * n), x2 = (int) Math.floor((area.east + 180) / 360 * n);
		int y1 = tileRow(area.north, n), y2 = tileRow(area.south, n);
		for (int x = x1; x <= x2; x++) {
			for (int y = y1; y <= y2; y++) {
				DynamicMessage.Builder tile = DynamicMessage.newBuilder(field(reply, "tiles").getMessageType());
				add(reply, "tiles", set(set(set(set(tile, "x", x), "y", y), "zoom", zoom), "updated", tilesUpdated).build());
			}
		}
		return set(set(reply, "errorCode", 0), "tileSize", 256).build();
	}

	private static int tileRow(double lat, int n) {
		double rad = Math.toRadians(lat);
		return (int) Math.floor((1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * n);
	}

	/** path sign/layer/zoom/x/y: a PNG of one solid colour with its coordinates written on it. */
	private void tile(HttpExchange exchange, String[] path) throws IOException {
		tileRequests.incrementAndGet();
		if (path.length != 5 || !signs.containsKey(path[0])) {
			exchange.sendResponseHeaders(403, -1);
			return;
		}
		try {
			Thread.sleep(tileDelay);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		int zoom = Integer.parseInt(path[2]), x = Integer.parseInt(path[3]), y = Integer.parseInt(path[4]);
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D graphics = image.createGraphics();
		graphics.setColor(new java.awt.Color(tileColour(Long.parseLong(path[1]), zoom, x, y)));
		graphics.fillRect(0, 0, 256, 256);
		graphics.setColor(java.awt.Color.WHITE);
		graphics.drawString(zoom + "/" + x + "/" + y, 8, 20);
		graphics.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		javax.imageio.ImageIO.write(image, "png", out);
		exchange.getResponseHeaders().set("Content-Type", "image/png");
		exchange.getResponseHeaders().set("Last-Modified", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(
				java.time.ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(tilesUpdated), java.time.ZoneOffset.UTC)));
		send(exchange, out.toByteArray());
	}

	/** An 11 x 11 block over the 0.1 degree cell latX10, lngX10: rows from the north, two bytes a point. */
	private Message srtm(DynamicMessage request) {
		DynamicMessage.Builder reply = builder(ResponseSrtmProto.ResponseSrtm.getDefaultInstance());
		if (!signedIn(get(request, "user"), get(request, "sign"))) {
			return set(reply, "res", 11).build();
		}
		int size = 11;
		double step = 0.01;
		double latMin = ((Number) get(request, "latX10")).intValue() / 10.0;
		double lngMin = ((Number) get(request, "lngX10")).intValue() / 10.0;
		byte[] data = new byte[size * size * 2];
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < size; j++) {
				int h = height(latMin + (size - 1 - i) * step, lngMin + j * step);
				data[(i * size + j) * 2] = (byte) (h >> 8);
				data[(i * size + j) * 2 + 1] = (byte) h;
			}
		}
		set(reply, "res", 0);
		set(reply, "data", com.google.protobuf.ByteString.copyFrom(data));
		set(set(reply, "rows", size), "cols", size);
		set(set(reply, "step_lat", step), "step_lng", step);
		set(set(reply, "lat_min", latMin), "lng_min", lngMin);
		return set(set(reply, "base_height", 0), "bytes_per_point", 2).build();
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> query = new LinkedHashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int at = pair.indexOf('=');
			if (at > 0) {
				query.put(pair.substring(0, at), java.net.URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
			}
		}
		return query;
	}

	private static double[] point(String latLon) {
		try {
			String[] parts = latLon.split(",");
			return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static double distance(double lat1, double lon1, double lat2, double lon2) {
		double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(a));
	}

	private static void json(HttpExchange exchange, String text) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		send(exchange, text.getBytes(StandardCharsets.UTF_8));
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static Message response(int res) {
		return set(builder(ResponseProto.Response.getDefaultInstance()), "res", res).build();
	}

	/** The header of the one object an Obj carries: its set sub-message other than the signs. */
	/**
	 * A chat message goes to its addresses only: everybody (no address, or id 0), the user, or a
	 * team (whose members the stand-in does not follow). Other objects go to every user.
	 */
	private static boolean addressed(byte[] bytes, long user) throws IOException {
		ObjProto.Obj obj = ObjProto.Obj.PARSER.parseFrom(bytes);
		if (!obj.hasMessage() || obj.getMessage().getAddressCount() == 0) {
			return true;
		}
		for (Address2 address : obj.getMessage().getAddressList()) {
			if (address.getId() == 0 || address.getId() == user || address.getModifier() != 0) {
				return true;
			}
		}
		return false;
	}

	private static Message header(Message obj) {
		for (Map.Entry<FieldDescriptor, Object> entry : obj.getAllFields().entrySet()) {
			if (!entry.getKey().isRepeated() && entry.getValue() instanceof Message) {
				return (Message) entry.getValue();
			}
		}
		return null;
	}

	private static DynamicMessage textItem(DynamicMessage.Builder reply, String list, int id, String name) {
		DynamicMessage.Builder item = DynamicMessage.newBuilder(field(reply, list).getMessageType());
		return set(set(item, "id", id), "name", name).build();
	}

	private static DynamicMessage parse(Message type, byte[] body) throws IOException {
		return DynamicMessage.parseFrom(type.getDescriptorForType(), body);
	}

	private static DynamicMessage.Builder builder(Message type) {
		return DynamicMessage.newBuilder(type.getDescriptorForType());
	}

	private static FieldDescriptor field(DynamicMessage.Builder builder, String name) {
		Descriptor descriptor = builder.getDescriptorForType();
		FieldDescriptor field = descriptor.findFieldByName(name);
		if (field == null) {
			throw new IllegalArgumentException(descriptor.getName() + " has no field " + name);
		}
		return field;
	}

	private static DynamicMessage.Builder set(DynamicMessage.Builder builder, String name, Object value) {
		return builder.setField(field(builder, name), value);
	}

	private static void add(DynamicMessage.Builder builder, String name, Object value) {
		builder.addRepeatedField(field(builder, name), value);
	}

	private static Object get(Message message, String name) {
		FieldDescriptor field = message.getDescriptorForType().findFieldByName(name);
		return field == null ? null : message.getField(field);
	}

	private static void reply(HttpExchange exchange, Message message) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
		send(exchange, message.toByteArray());
	}

	private static void send(HttpExchange exchange, byte[] bytes) throws IOException {
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
