/*
 * Adds static file routines to the base helpers. They read a text file into a string, split a path
 * into its folder and name, delete files, build paths under a temp folder in the internal files
 * directory, and write a Bitmap as an image file. An instance wraps one target File in a buffered
 * output stream. createFile builds that file from a path split by getDirOfFilePath and
 * getFileName.
 */
package com.bravatro.xchat_android_library.utils.file;

import android.content.Context;
import android.graphics.Bitmap;

import com.tordarel.log.L;
import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.FileUtils;
import com.tordarel.utils.StringUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class JXFileUtils extends FileUtils {
	public static final String[] AUDIO_EXTS =
			new String[]{
					".aac",
					".wav",
					".m4a",
					".rec",
					".mp4",
					".rec2"
			};
	
	/**
	 * Matches one character that is not an ASCII letter or digit, so replaceAll with "" turns "a-b
	 * c" into "abc".
	 */
	public static final Pattern NOT_ALPHANUMERIC = Pattern.compile("[^A-Za-z0-9]");
	
	public File mFile;

	public FileOutputStream mFileOutputStream = null;
	public BufferedOutputStream mBufferedOutputStream = null;

	/**
	 * A null file throws. With no stream given, a new FileOutputStream creates or truncates the
	 * file. Both streams stay open in public fields for the caller to write and close.
	 */
	public JXFileUtils(File file, FileOutputStream fos) throws Exception {
		super();
		mFile = file;
		mFileOutputStream = fos;
		if (mFile == null) {
			throw new Exception("YYFileOutput, can not create file output stream");
		}
		if (mFileOutputStream == null) {
			mFileOutputStream = new FileOutputStream(mFile);
		}
		mBufferedOutputStream = new BufferedOutputStream(mFileOutputStream);
	}
	//读取文本文件中的内容并返回
	public static String getTxtFileContent(Context context, String url){
		if(StringUtils.isBlank(url))
			return "";
		
		String result = "";
		File file = new File(url);
		if(!file.isFile()) {
			return result;
		}

		InputStream instream = null;
	    try { 
	    	String rootPath = context.getFilesDir().getPath();
	    	// Paths inside the internal files directory are opened by bare name through
	    	// openFileInput, which resolves names against that directory; other paths are read
	    	// directly.
	    	if(url.startsWith(rootPath)){
	    		 instream = context.openFileInput(getFileName(url));
	    	}else {
	    		instream = new FileInputStream(file); 
	    	} 
	        if (instream != null){ 
	            InputStreamReader inputreader = new InputStreamReader(instream); 
	            BufferedReader buffreader = new BufferedReader(inputreader); 
	            String line = ""; 

	            StringBuffer sb = new StringBuffer(); 
	            // Each line gets a trailing \n, so "a\r\nb" becomes "a\nb\n". An exception during
	            // reading is swallowed and leaves the result "".
	            while((line = buffreader.readLine())!= null) 
	            	sb.append(line).append("\n"); 
	            
	            result = sb.toString(); 
	    
	            buffreader.close(); 
	        } 
	    }
	    catch(Exception e){ 
	    	
	    }
	    finally{
	    	if(instream != null){
	    		try {
		    		instream.close(); 
				} catch (Exception ex) {
					
				}
	    	}
	    }
	    return result;
	}
	
	/**
	 * "/a/b/c.txt" gives "c.txt", a path with no separator comes back whole, and null gives null.
	 */
	public static String getFileName(String filePath) {
		String fileName = null;
		if (filePath != null)
			fileName = filePath.substring(filePath.lastIndexOf(File.separator)+1);
		return fileName;
	}
	
	public static void removeFile(String filePath) {
		if (StringUtils.isBlank(filePath)) {
			return;
		}
		try {
			new File(filePath).delete();
		} catch (Exception e) {
		
		}
	}

	public static File getTempFile(Context context, String fileName) {
		// Creates the temp folder on first use but not the returned file.
		String tempPath = getRootDir() + File.separator + "temp";
		File dir = new File(tempPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir.getAbsolutePath() + File.separator + fileName);
	}
	
	public static void saveBitmapToJPG(Bitmap bitmap, String filePath) throws Exception {
		saveBitmap(bitmap, filePath, Bitmap.CompressFormat.JPEG);
	}
	/**
	 * A null format falls back to PNG, and quality 90 applies to lossy formats. Open and compress
	 * failures are logged and rethrown, and the stream is closed either way.
	 */
	public static void saveBitmap(Bitmap bitmap, String filePath,Bitmap.CompressFormat format) throws Exception {
		if (bitmap == null) {
			return;
		}
		if (format == null) {
			format = Bitmap.CompressFormat.PNG;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			file.createNewFile();
		}
		FileOutputStream fos = null;
		try {
			try {
				fos = new FileOutputStream(file);
			} catch (Exception e) {
				L.e("JXFileUtils", "Couldn't access file due to ", e);
				throw e;
			}
			try {
				bitmap.compress(format,90, fos);
			} catch (Exception e) {
				L.e("JXFileUtils", "Couldn't access file due to ", e);
				throw e;
			}
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					
				}
			}
		}
	}

	public static JXFileUtils createFile(String filePath) throws Exception {

		File file = createFileOnSD(getDirOfFilePath(filePath), getFileName(filePath));

		return new JXFileUtils(file, null);
	}

	/**
	 * "/a/b/c.txt" gives "/a/b"; blank input or a path without a separator gives null.
	 */
	public static String getDirOfFilePath(String filePath) {
		if (StringUtils.isBlank(filePath)) {
			return null;
		}
		
		int i = filePath.lastIndexOf(File.separatorChar);
		if (i == -1) {
			return null;
		}

		return filePath.substring(0, i);
	}

	public static String getRootDir() {
		return BasicConfig.INSTANCE.getAppContext().getFilesDir().getAbsolutePath();
	}
}
