package unnamed;

import activities.attachments.model.AttachmentFileProvider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/** Читалка/писалка файлов */
@SuppressLint("DefaultLocale")
public class FileUtils {

	/**
	 * Создает папку в заданном полном пути.
	 * Если папка уже существует, ничего не происходит.
	 */
	public static boolean ensureExists(String path) {
		// File.mkdirs returns false for a folder that already exists, so the existence check keeps
		// an existing folder reporting success. A regular file at this path also counts as
		// existing and yields true.
		boolean exists = exists4(path);
		boolean ok = true;
		if (!exists) {
			ok = createDirectories(path);
		}
		return ok;
	}

	/**
	 * Записывает строковое значение в файл по заданному пути.
	 * Если файл не существует, то он создается автоматически.
	 * Если файл существует, его содержимое удаляется, после чего записывается новое значение.
	 */
	public static boolean writeText(String path, String value) {
		boolean ok = true;
		FileWriter fw = null;
		try {
			(new File(path)).delete();
			// The file was deleted just above, so append mode starts from an empty file and the
			// result holds only value.
			fw = new FileWriter(path, true);
			fw.write(value);
			fw.close();
		} catch (IOException e) {
			ok = false;
			if (fw != null) try { fw.close(); } catch (IOException e2) {}
		}
		return ok;
	}

	/** Копирует поток в файл по заданному пути */
	public static boolean copyStreamToFile(InputStream input, String path) {
		boolean ok = true;
		FileOutputStream output = null;
		try {
			// FileOutputStream creates or truncates the target. The input stream is never closed
			// here; the caller owns it. On a read or write error a partly written file may remain.
			output = new FileOutputStream(path);
			byte[] buffer = new byte[1024];
			int count;
			while ((count = input.read(buffer)) != -1) {
				output.write(buffer, 0, count);
			}
		}
		catch (IOException e) {
			ok = false;
		}
		finally {
			if (output != null) try { output.close(); } catch (IOException e) {}
		}
		return ok;
	}

	public static String joinPaths(String... paths) {
		// No arguments gives null. The first segment is used as is, so it must not be null.
		if (paths.length == 0) return null;
		File file = new File(paths[0]);
		for (int i=1; i<paths.length; i++) {
			// Later null or empty segments are skipped, e.g. ("a", "", "b") gives "a/b".
			if (!Strings.isNullOrEmpty(paths[i])) {
				file = new File(file, paths[i]);
			}
		}
		return file.getPath();
	}

	/** Создает папку, записанную в полном пути (в том числе, на имени файла). */
	public static boolean createDirectories(String path) {
		boolean ok;
		File f = new File(path);
		ok = DirectoryCreator.createDirectory(f);
		return ok;
	}

	/** Создает файл в заданной папке и возвращает его контент-URI */
	public static Uri createTempUri(Context context, String path, String filename) throws IOException {
		File pathFile = new File(path);
		// If mkdirs fails, an IOException is thrown before any file is attempted.
		if (!pathFile.exists())
			if (!pathFile.mkdirs())
				throw new IOException("Fail to temp directory");
		File file = new File(pathFile, filename);

		// createNewFile returns false when the file already exists, so filename must not be taken
		// yet in that folder.
		if (!file.createNewFile())
			throw new IOException("Fail to create file");

		return AttachmentFileProvider.toContentUri(context, file);
	}

	/**
	 * Рекурсивно удаляет заданный файл или папку.
	 * В случае удаления папки, удаляются все внутренние файлы и папки.
	 */
	public static void deleteRecursively(File file) {
		if (file.isDirectory()) {
			// Children go first because File.delete does not remove a non-empty folder. Failed
			// deletes are ignored.
			File[] children = file.listFiles();
			if (children != null)
				for (File child : children)
					deleteRecursively(child);
		}
		file.delete();
	}

	/**
	 * Рекурсивно удаляет файл или папку, записанную в заданном пути.
	 * В случае удаления папки, удаляются все внутренние файлы и папки.
	 */
	public static void deletePath(String path) {
		File f = new File(path);
		deleteRecursively(f);
	}

	/** Возвращает абсолютный путь родительской папки. */
	public static String getParentPath(String path) {
		// path must have a parent part; for a bare name like "a.txt" getParentFile returns null.
		return new File(path).getParentFile().getAbsolutePath();
	}

	/**
	 * Возвращает объект сериализованного JSON.
	 * @param jsonString	строка с сериализованным JSON'ом.
	 * @param dataType	требуемый тип сериализации.
	 */
	public static Object parseJson(String jsonString, Class<?> dataType) {
		Object x = null;
		Gson gson = new Gson();
		try {
			// Malformed JSON or a type mismatch gives null instead of an exception, the same as a
			// JSON literal null.
			x = gson.fromJson(jsonString, dataType);
		} catch (Exception ex) {
			x = null;
		}
		return x;
	}

	/**
	 * Takes a Type so parameterised types such as List<Foo> can be parsed.
	 */
	public static Object parseJsonType(String jsonString, Type dataType) {
		Object x = null;
		Gson gson = new Gson();
		try {
			x = gson.fromJson(jsonString, dataType);
		} catch (Exception ex) {
			x = null;
		}
		return x;
	}

	/** Возвращает кол-во свободных байт на носителе, содержащем заданный путь. */
	public static float getAvailableBytes(File path) {
		StatFs stat = new StatFs(path.getPath());
		long blockSize;
		long availableBlocks;
		// The long getters exist from API 18. Older systems only offer the int ones.
		if (Build.VERSION.SDK_INT >= 18) {
			blockSize = stat.getBlockSizeLong();
			availableBlocks = stat.getAvailableBlocksLong();
		} else {
			blockSize = stat.getBlockSize();
			availableBlocks = stat.getAvailableBlocks();
		}
		// The product is taken in long, so int getters cannot overflow. The float result keeps
		// about 7 significant digits, e.g. 4 096 000 000 bytes is rounded to a multiple of 256.
		return availableBlocks*blockSize;
	}

	public static InputStream openInputStream(String path, long[] size) throws FileNotFoundException {
		File file = new File(path);
		// size[0] is written before the open, so it holds 0 for a missing file just before
		// FileNotFoundException is thrown.
		if (size != null && size.length > 0) size[0] = file.length();
		return new FileInputStream(file);
	}

	public static String getMimeType(String url) {
		MimeTypeMap mime = MimeTypeMap.getSingleton();
		String type = "";
		String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
		// An empty extension means the URL has none. A known-unknown extension can still give null
		// from getMimeTypeFromExtension.
		if (fileExtension.length() > 0) {
			type = mime.getMimeTypeFromExtension(fileExtension);
		} else {
			type = "application/octet-stream";
		}
		return type;
	}

	public static boolean exists4(String path) {
		return (new File(path)).exists();
	}

	/**
	 * Возвращает объект сериализованного JSON, записанный в заданном файле.
	 * @param dataType	тип данных для сериализации данных.
	 * @param path	полный путь к файлу, содержащему строку сериализованного JSON'а.
	 */
	public static Object loadJson(Class<?> dataType, String path) {
		Object result = null;
		try {
			String jsonString = readFileText(path);
			// Empty or unreadable text ends up as null here rather than an exception.
			result = FileUtils.parseJson(jsonString, dataType);
		} catch (Exception ex) {
			result = null;
		}
		return result;
	}

	public static Object loadJsonType(Type dataType, String path) {
		Object result = null;
		try {
			String jsonString = readFileText(path);
			result = FileUtils.parseJsonType(jsonString, dataType);
		} catch (Exception ex) {
			result = null;
		}
		return result;
	}

	/** Читает текстовый файл, записанный в заданном пути. */
	public static String readFileText(String path) {
		StringBuilder text = new StringBuilder();
		BufferedReader br = null;
		try {
			// A missing or unreadable file is only logged, and the text read so far is returned,
			// possibly empty.
			InputStream stream = FileUtils.openInputStream(path, null);
			br = new BufferedReader(new InputStreamReader(stream));
			String line;

			line = br.readLine();
			// Lines are rejoined with "\n" and the trailing line break is dropped, e.g. "a\r\nb\n"
			// becomes "a\nb".
			while (line != null) {
				text.append(line);
				line = br.readLine();
				if (line != null)
					text.append("\n");
			}
		}
		catch (IOException e) {
			Log.e(FileUtils.class.getName(), e.toString());
		}
		finally {
			try { if (br != null) br.close(); }
			catch (IOException e) { Log.e(FileUtils.class.getName(), e.toString()); }
		}

		return text.toString();
	}

	/** Сохраняет сериализованный объект в заданном файле. */
	public static boolean saveJson(Object value, String path) {
		// Pretty-printed output, and the file is replaced, not appended to.
		String text = toJson2(value, true);
		return writeText(path, text);
	}

	public static String toJson2(Object value, boolean formatted) {
		GsonBuilder builder = new GsonBuilder();
		if (formatted) builder.setPrettyPrinting();
		Gson gson = builder.create();
		return gson.toJson(value);
	}


	/**
	 * One class-wide lock serialises all mkdirs calls, so two threads creating overlapping paths
	 * do not race inside mkdirs.
	 */
	private static class DirectoryCreator {
		public static synchronized boolean createDirectory(File path) {
			return path.mkdirs();
		}
	}

}
