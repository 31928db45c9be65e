package com.belderen.parent.b;

import b.af;
import b.x;

import c.c_2;
import c.e;
import c.i;
import c.p;
import c.y;

import java.io.IOException;

/**
 * Wraps a response body and reports read progress to a {@link ProgressListener}.
 */
public class ProgressResponseBody extends af
{

	private final af responseBody;

	private final ProgressListener progressListener;

	private e bufferedSource;

	public ProgressResponseBody(af responseBody, ProgressListener progressListener)
	{
		this.responseBody = responseBody;
		this.progressListener = progressListener;
	}

	@Override
	public x contentType()
	{
		return responseBody.contentType();
	}

	@Override
	public long contentLength()
	{
		return responseBody.contentLength();
	}

	@Override
	public e source()
	{
		// Built once and cached, so every caller reads through the same wrapper and shares one
		// running byte count.
		if (bufferedSource == null)
		{
			bufferedSource = p.a(source(responseBody.source()));
		}
		return bufferedSource;
	}

	private y source(y source)
	{
		return new i(source)
		{
			long totalBytesRead = 0L;


			@Override
			public long read(c_2 sink, long byteCount) throws IOException
			{
				long bytesRead = super.read(sink, byteCount);
				// A read of -1 marks end of stream and adds nothing, so the total never drops by
				// one.
				totalBytesRead += bytesRead != -1 ? bytesRead : 0;
				// Reports on every read, including the final -1 read. The total is re-read from
				// the wrapped body each time.
				progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
				return bytesRead;
			}
		};
	}
}
