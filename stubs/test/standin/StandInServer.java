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

import unnamed.RequestAndroidErrorProto;
import unnamed.RequestAuthProto;
import unnamed.RequestBriefingProto;
import unnamed.RequestGetAttachmentProto;
import unnamed.RequestListAttachmentsProto;
import unnamed.RequestTransferProto;
import unnamed.ResponseAuthProto;
import unnamed.ResponseProto;
import unnamed.ResponseProtos;
import unnamed.ResponseTransferProto;

/**
 * A stand-in for the app's server, which is not rebuilt: a small HTTP server on loopback that
 * speaks the app's own protobuf messages (their schemas are read from the app's message classes).
 * /api/auth signs in the users it was given; /api/transfer keeps the objects and messages clients
 * send and answers each client those newer than its mark; /api/briefing answers the HTML page it
 * was given; /api/androiderror keeps the crash reports; /api/postattach/, /api/listattach/,
 * /api/getattach/ and /api/deleteattach/ keep attachments in a folder. Anything else is 404.
 */
public class StandInServer {
	/** What the app must see to run every job: all privileges it checks. */
	private static final int MAX_PRIVILEGE = 29;

	private static class User {
		final long id;
		final String password;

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

	private final Map<String, User> users = new LinkedHashMap<>();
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

	/** How many objects clients have sent (deleted ones not counted). */
	public synchronized int getObjectCount() {
		return objects.size();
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
			default:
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
		byte[] bytes = new byte[16];
		random.nextBytes(bytes);
		StringBuilder sign = new StringBuilder();
		for (byte b : bytes) {
			sign.append(String.format("%02x", b));
		}
		signs.put(sign.toString(), user.id);
		int now = (int) (System.currentTimeMillis() / 1000) + clockOffset;
		set(reply, "res", version < latestVersion ? 5 : 0);
		set(reply, "sign", sign.toString());
		set(reply, "id_user", user.id);
		set(reply, "id_server", 1);
		set(reply, "id_scene", 1);
		set(reply, "id_side", 1);
		set(reply, "side_upd", briefingTime);
		set(reply, "map_upd", now);
		set(reply, "time", now);
		add(reply, "side_list", textItem(reply, "side_list", 1, "Side 1"));
		add(reply, "scene_list", textItem(reply, "scene_list", 1, "Scene 1"));
		DynamicMessage.Builder view = DynamicMessage.newBuilder(field(reply, "view").getMessageType());
		set(view, "id", 1L);
		set(view, "updated", now);
		set(view, "name", "Map");
		set(view, "min_zoom", 0);
		set(view, "max_zoom", 18);
		add(reply, "view", view.build());
		for (int privilege = 1; privilege <= MAX_PRIVILEGE; privilege++) {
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
			} else if (Boolean.TRUE.equals(get(header, "deleted"))) {
				objects.remove(id);
				deleted.put(id, ++revision);
			} else {
				objects.put(id, new Stored(obj.toByteArray(), ++revision, user, Boolean.TRUE.equals(get(header, "readOnly"))));
			}
		}
		DynamicMessage.Builder data = DynamicMessage.newBuilder(field(reply, "data").getMessageType());
		for (Stored stored : objects.values()) {
			if (stored.revision > mark && stored.sender != user) {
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
