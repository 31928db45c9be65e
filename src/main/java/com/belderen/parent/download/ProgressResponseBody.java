/*
 * Passes content type and length straight through from the wrapped body, and counts bytes as they
 * pass through a forwarding source. The listener is called after every read.
 */
package com.belderen.parent.download;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

/**
 * Wraps a response body and reports read progress to a {@link ProgressListener}.
 */
public class ProgressResponseBody extends ResponseBody
{

	private final ResponseBody responseBody;

	private final ProgressListener progressListener;

	private BufferedSource bufferedSource;

	public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener)
	{
		this.responseBody = responseBody;
		this.progressListener = progressListener;
	}

	@Override
	public MediaType contentType()
	{
		return responseBody.contentType();
	}

	@Override
	public long contentLength()
	{
		return responseBody.contentLength();
	}

	@Override
	public BufferedSource source()
	{
		// Built once so every caller reads through the same counting source and the running total
		// is never split.
		if (bufferedSource == null)
		{
			bufferedSource = Okio.buffer(source(responseBody.source()));
		}
		return bufferedSource;
	}

	private Source source(Source source)
	{
		return new ForwardingSource(source)
		{
			long totalBytesRead = 0L;


			@Override
			public long read(Buffer sink, long byteCount) throws IOException
			{
				long bytesRead = super.read(sink, byteCount);
				// The end-of-stream read returns -1 and adds nothing to the total.
				totalBytesRead += bytesRead != -1 ? bytesRead : 0;
				// total is the wrapped body's contentLength, which OkHttp reports as -1 when
				// unknown; done is true only on the read that reaches end of stream.
				progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
				return bytesRead;
			}
		};
	}
}
