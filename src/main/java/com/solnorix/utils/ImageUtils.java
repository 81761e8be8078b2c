/*
 * Static helpers that decode image files into Android bitmaps, rescale or crop them, write them
 * back out as PNG files and fetch them over HTTP. compressImageFile chains the sampling and
 * rescaling getBitmap into bitmapToFile, so a file is decoded, resized to a BitmapSizeType and
 * saved in one call. Each download method builds its own AndroidHttpClient and closes it before
 * returning, so calls share no connection state. Most failures are logged and turned into a null
 * result rather than thrown; copyFile returns nothing and only logs.
 */
package com.solnorix.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;
import android.util.Log;

import com.solnorix.utils.collections.CollectionsUtil;
import com.solnorix.utils.io.IoUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * 图片处理
 **/
public final class ImageUtils {
    private static final String TAG = "ImageUtils";

    /**
     * Throwing here stops instances being made even through reflection, so the class is used only
     * through its static methods.
     */
    private ImageUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Returns the written file, or null when the bitmap is null or any step from file creation to
     * compression throws.
     */
    public static File bitmapToFile(Bitmap bitmap, String filePath) {
        if (bitmap == null) {
            return null;
        }
        BufferedOutputStream bos = null;
        File file = null;
        try {
            file = SDCardUtils.createSDFile(filePath);
            // When SDCardUtils gives no file, createFile is tried instead; it throws if the path
            // already exists, which the catch below turns into a null result.
            if(null==file)
            {
                file = createFile(filePath);
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // compress returns false instead of throwing, so the failure is raised here to reach
            // the same null-returning catch path.
            if (!bitmap.compress(CompressFormat.PNG, 80, bos)) {
                throw new IOException("Compress bitmap failed !");
            }
            bos.flush();
            bos.close();
        } catch (Throwable e) {
            Log.v(TAG, "failed due to: " + e);
            file = null;
        }finally
        {
            if(bos!=null)
            {
                try {
                    bos.close();
                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        return file;
    }
    
    /**
     * 按默认设置把图片压缩至指定的大小之间
     * @param src 原始图片
     * @return 压缩后的图片
     */
    public static File compressImageFile(File src) {
        // Writes back over the source path, decoding at sample size 3 and rescaling to the
        // ORIGINAL size of 800.
        String srcPath = src.getAbsolutePath();
        return bitmapToFile(getBitmap(src, 3, BitmapSizeType.ORIGINAL), srcPath);
    }
    
    /**
     * 把图片压缩至指定的大小之间
     * @param src 原始文件
     * @param sampleSize 解码时的采样率
     * @param dstPath 压缩后的文件路径
     * @param bitmapType 目标尺寸类型
    */
    public static File compressImageFile(File src ,int sampleSize, String dstPath, BitmapSizeType bitmapType) {
    	return bitmapToFile(getBitmap(src, sampleSize, bitmapType), dstPath);
    }
    
    /** 此方法直接把原文件复制至目标文件 **/
	public static void copyFile(String oldPath, String newPath) {
	    InputStream iStream = null;
	    OutputStream oStream = null;
        // Errors are only logged, so the caller cannot tell from this method whether the copy
        // happened.
        try {
            int BUFFER_SIZE = 1024;
            File oldfile = new File(oldPath);
            File target = new File(newPath);
            File targetDir = target.getParentFile();
            // Missing parent directories are created first, because FileOutputStream cannot create
            // them.
            if (null != targetDir && !targetDir.exists()) {
                targetDir.mkdirs();
            }
            iStream = new FileInputStream(oldfile);
            oStream = new FileOutputStream(target);
            byte[] buffer = new byte[BUFFER_SIZE];
            int length;
            // Copies in 1024-byte chunks until read reports end of stream; the finally block
            // closes both streams either way.
            while ((length = iStream.read(buffer)) > 0) {
                oStream.write(buffer, 0, length);
            }
            Log.v(TAG, "File copied.");
        } catch (FileNotFoundException e) {
            Log.v(TAG, e.getMessage() + " in the specified directory.");
        } catch (IOException e1) {
            Log.v(TAG, e1.getMessage());
        } finally {
			IoUtil.closeQuietly(iStream, oStream);
		}
    }
    
	/**
	 * Returns only a newly created file: it throws if the file already exists, or if the parent
	 * directories or the file cannot be made.
	 */
	public static File createFile(String path) throws IOException {
		File file = new File(path);
		if(!file.exists())
		{
			File fileParent = file.getParentFile();
			if(fileParent.exists() || fileParent.mkdirs())
			{
				if(file.createNewFile())
				{
					return file;
				}
			}
		}
		throw new IOException("Create file failed !");
	}
    

    /**
     * Each constant is a target length in pixels for the shorter side of a rescaled bitmap, as
     * used by the three-argument getBitmap.
     */
    public enum BitmapSizeType {
    	ORIGINAL(800),
        TWO_HUNDRED(200),
        FORTY(40);
        
		private int mSize;
		private BitmapSizeType(int size) {
			mSize = size;
		}
		
		public int getSize() {	return mSize; }
    }

    /**
     * 把图片按比例裁切
     *
     * @param bitmap 原始图片
     * @param width  裁切的比例（宽）
     * @param height 裁切的比例（高）
     * @return Bitmap
     */
    public static Bitmap cutOutBitmap(final Bitmap bitmap, final int width, final int height) {
        // A zero ratio term would divide by zero below, so it returns null first.
        if (bitmap == null || width == 0 || height == 0) {
            return null;
        }
        final int oldWidth = bitmap.getWidth();
        final int oldHeight = bitmap.getHeight();
        int newWidth = oldWidth;
        int newHeight = oldHeight;
        // Crops from the top-left corner to the given ratio. For 1000x600 at 4:3, newRatio is
        // 1000*3/4 = 750, which exceeds 600, so the width becomes 600*4/3 = 800 and the crop is
        // 800x600. For 1000x800 at 16:9, 562 is not above 800, so the crop is 1000x562.
        final int newRatio = newWidth * height / width;
        if (newRatio > newHeight) {
            newWidth = newHeight * width / height;
        } else {
            newHeight = newRatio;
        }
        try {
            return Bitmap.createBitmap(bitmap, 0, 0, newWidth, newHeight);
        } catch (OutOfMemoryError error) {
            Log.v(TAG, error.getMessage());
        } catch (Throwable t) {
            Log.v(TAG, t.getMessage());
        }
        return null;
    }
    
    /**
     * A null url skips the request and returns null; parameters with null values are left out.
     */
    public static Bitmap downloadBitmapGet(String url, Map<String, Object> params) {
        HttpGet getRequest = null;
        Bitmap bitmap = null;
        if (url != null) {
        	AndroidHttpClient httpClient = AndroidHttpClient.newInstance("56QQ4Consignor");
            getRequest = new HttpGet(url);
            // An empty If-Modified-Since header is sent with the request instead of being left
            // unset.
            getRequest.setHeader("If-Modified-Since", "");
            
            if(!CollectionsUtil.isEmpty(params)) {
            	List<NameValuePair> postList = new ArrayList<NameValuePair>();
				for (Map.Entry<String, Object> entry : params.entrySet()) {
					String key = entry.getKey();
					Object value = entry.getValue();
					if (value != null) {
						postList.add(new BasicNameValuePair(key, value.toString()));
					}
				} 
				
            	try {
					// The parameters are appended to the query string of the single GET below.
					getRequest.setURI(new URI(url + (url.contains("?") ? "&" : "?")
							+ URLEncodedUtils.format(postList, "utf-8")));
				} catch (URISyntaxException e) {
					Log.e(TAG, e.toString());
				}
            }

            try {
                HttpResponse response = httpClient.execute(getRequest);
                int statusCode = response.getStatusLine().getStatusCode();
                // Any status other than 200 yields null; the finally block still closes the client
                // on this early return.
                if (statusCode != HttpStatus.SC_OK) {
                	Log.e(TAG, "Error " + statusCode + " while retrieving bitmap from " + url);
                    return null;
                }
                final HttpEntity entity = response.getEntity();
                if (entity != null) {
                    InputStream inputStream = null;
                    try {
                        inputStream = entity.getContent();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        // The stream is closed and the entity consumed even if decoding throws, so
                        // the connection is released.
                        entity.consumeContent();
                    }
                }
            } catch (Exception e) {
                // Aborting drops the connection of a request that failed partway before the client
                // is closed.
                getRequest.abort();
                Log.e(TAG, "Error while retrieving bitmap from " + url, e);
            } finally {
                if (httpClient != null) {
                    httpClient.close();
                }
            }
        }
        return bitmap;
    }
    
    /**
     * Same flow as downloadBitmapGet, but parameters go in a UTF-8 form-encoded POST body rather
     * than the query string.
     */
    public static Bitmap downloadBitmapPost(String url, Map<String, Object> params) {
    	AndroidHttpClient httpClient = AndroidHttpClient.newInstance("56QQ4Consignor");
        HttpPost postRequest = null;
        Bitmap bitmap = null;
        
        postRequest = new HttpPost(url);
        postRequest.setHeader("If-Modified-Since", "");
        
        if(!CollectionsUtil.isEmpty(params)) {
        	List<NameValuePair> postList = new ArrayList<NameValuePair>();
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				String key = entry.getKey();
				Object value = entry.getValue();
				if (value != null) {
					postList.add(new BasicNameValuePair(key, value.toString()));
				}
			} 
			
        	try {
				postRequest.setEntity(new UrlEncodedFormEntity(postList, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Log.e(TAG, e.toString());
			} 
        }

        try {
            HttpResponse response = httpClient.execute(postRequest);
            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
            	Log.e(TAG, "Error " + statusCode + " while retrieving bitmap from " + url);
                return null;
            }
            final HttpEntity entity = response.getEntity();
            if (entity != null) {
                InputStream inputStream = null;
                try {
                    inputStream = entity.getContent();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    entity.consumeContent();
                }
            }
        } catch (Exception e) {
            postRequest.abort();
            Log.e(TAG, "Error while retrieving bitmap from " + url, e);
        } finally {
            if (httpClient != null) {
                httpClient.close();
            }
        }
        return bitmap;
    }
    
    /**
     * Decodes at full size. Purgeable, input-shareable options are set, and any failure, including
     * running out of memory, leads to null.
     */
    public static Bitmap getBitmap(File imageFile) {
    	Bitmap bitmap = null;
		InputStream fis = null;
		 try {
			fis = new FileInputStream(imageFile);
			BitmapFactory.Options decodeOptions =  new BitmapFactory.Options();
			decodeOptions.inPurgeable = true;
			decodeOptions.inInputShareable = true;
			// This is set before decoding, so it applies to the bitmap returned here.
			decodeOptions.inPreferredConfig = Config.ARGB_4444;  
			bitmap = BitmapFactory.decodeStream(fis, null, decodeOptions);
		}catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
		}catch (OutOfMemoryError e) {
			Log.e(TAG, e.toString());
		}catch(Throwable t){
			Log.e(TAG, t.toString());
		}finally
		{
			if(fis!=null)
			{
				try {
					fis.close();
				} catch (IOException e) {
					Log.e(TAG, e.toString());
				}
			}
		}
		return bitmap;
    }
    
    /**
     * Decodes with the given inSampleSize, then scales so the shorter side equals bitmapType's
     * size, keeping the aspect ratio.
     */
    public static Bitmap getBitmap(File imageFile,int sampleSize ,BitmapSizeType bitmapType) {
    	Bitmap bitmap = null;
		InputStream inputStream = null;
		 try {
			inputStream = new FileInputStream(imageFile);
			BitmapFactory.Options decodeOptions =  new BitmapFactory.Options();
			decodeOptions.inSampleSize = sampleSize;
			decodeOptions.inPurgeable = true;
			decodeOptions.inInputShareable = true;
			// This is set before decoding, so it applies to the bitmap returned by the decode
			// below.
			decodeOptions.inPreferredConfig = Config.ARGB_4444;  
			bitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions);
			// outWidth and outHeight hold the size after sampling, so the scaling below works from
			// the decoded bitmap, not the file's full size.
			int width = decodeOptions.outWidth;
			int height = decodeOptions.outHeight;
			Log.v(TAG, "decodeOptions.outWidth is : "+decodeOptions.outWidth + " and decodeOptions.outHeight : " + decodeOptions.outHeight);
			// For a sampled 1200x900 image and ORIGINAL (800), width is not below height, so
			// new_width = 1200*800/900 = 1066 and new_height = 800. A square image becomes size by
			// size.
			int new_width = width < height ? bitmapType.getSize() : (width * bitmapType.getSize() / height);
			int new_height = width < height ? (height * bitmapType.getSize() / width) : bitmapType.getSize();
			Log.v(TAG, "new_width is : "+new_width + " and new_height is : " + new_height);
			bitmap = Bitmap.createScaledBitmap(bitmap, new_width,new_height, true);
		}catch (FileNotFoundException e) {
			Log.e(TAG, e.toString());
			// File-not-found and out-of-memory give null. Other throwables fall through, so the
			// result may be the unscaled decode if only scaling failed.
			return null;
		}catch (OutOfMemoryError e) {
			Log.e(TAG, e.toString());
			return null;
		}catch(Throwable t){
			Log.e(TAG, t.toString());
		}finally
		{
			IoUtil.closeQuietly(inputStream);
		}
		return bitmap;
    }
    
}
