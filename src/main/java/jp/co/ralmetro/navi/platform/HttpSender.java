/*
 * Runs one HTTP exchange over HttpURLConnection on an executor thread and hands the result to an
 * AsyncCallback. asyncSendRequest moves commStatus from IDLE to TRANSFERING and submits this
 * object, run calls execute, and run's finally returns the sender to IDLE and notifies the
 * listener. execute follows redirects and 401 re-authorization within retry limits, and reads the
 * final body through receiveResponseBody. A Timer-driven SendTimeoutTask enforces the total
 * timeout by cancelling sendFuture with interruption, while asyncCancelSendRequest sets CANCEL;
 * both are seen through isAborted at checkpoints. commStatus, listener and sendFuture are shared
 * between caller and worker threads and are changed under lock; setTotalTimeout must be called
 * while IDLE.
 */
package jp.co.ralmetro.navi.platform;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import javax.net.ssl.HttpsURLConnection;

/**
 * Runnable body for one request at a time; run is what asyncSendRequest submits, and a second
 * submission is refused until run has reset commStatus to IDLE.
 */
public final class HttpSender implements Runnable {
	// [通信状態]
	private static final int COMMU_STATUS_IDLE = 0;
	private static final int COMMU_STATUS_TRANSFERING = 1;
	private static final int COMMU_STATUS_CANCEL = 2;

	/**
	 * Seconds; execute's finally restores totalTimeout to this after every request, so a custom
	 * timeout must be set again before each send.
	 */
	private static final int DEFAULT_SEND_TIMEOUT_SECOND = 180;

	// [これより大きい値はエラーコードとして扱う]
	private static final int ERROR_BASE_CODE = 0x1000;
	/**
	 * Lies above ERROR_BASE_CODE, so run treats it as an error; it is also run's starting code, so
	 * a null result from execute without an exception still yields an error response.
	 */
	private static final int ERROR_UNKNOWN_EXCEPTION = 0x1801;

	public AsyncCallback listener;
	/**
	 * Assigned under lock by asyncSendRequest and cleared under lock by run's finally;
	 * SendTimeoutTask cancels it with interruption.
	 */
	public Future<?> sendFuture;
	public HttpLogger logger;
	public int commStatus = COMMU_STATUS_IDLE;
	/**
	 * Seconds; 0 leaves the connect timeout at 0 and schedules no timer, while the read timeout
	 * falls back to the default budget.
	 */
	public int totalTimeout = DEFAULT_SEND_TIMEOUT_SECOND;
	/**
	 * Guards commStatus, listener, sendFuture and the timeout task's state across the caller,
	 * worker and Timer threads.
	 */
	public final Object lock = new Object();
	public final DebugLogWriter errorReporter = new DebugLogWriter();
	public HttpRequest request;

	/**
	 * Scheduled by execute for readTimeout milliseconds; when it fires it interrupts the worker
	 * through sendFuture unless execute has already finished.
	 */
	public final class SendTimeoutTask extends TimerTask {
		private static final int RESPONSE_TIMEOUT_FINISHED = 1;
		/**
		 * Set to RESPONSE_TIMEOUT_FINISHED under lock in execute's finally, so a timer that fires
		 * after execute ends cancels nothing.
		 */
		public int state = 0;
		public final HttpSender owner;

		public SendTimeoutTask(HttpSender owner) {
			this.owner = owner;
		}

		@Override
		public final void run() {
			// [タイムアウト発生通知]
			errorReporter.writeRecord(95,
					owner.totalTimeout);

			// [サーバーレスポンス待ちのタスクを停止]
      if(Log.isLoggable("URL_CON", Log.DEBUG)) {

      }
			try {

				// Checking state and cancelling under the same lock as execute's finally keeps the
				// two from interleaving.
				synchronized (owner.lock) {
					if (RESPONSE_TIMEOUT_FINISHED != state) {
						try {
						  Future<?> future = owner.sendFuture;
							if (null != future) {
								// cancel(true) interrupts the thread running run, which the next
								// isAborted call detects through Thread.interrupted().
								future.cancel(true);
							}
							else {
								// [リクエスト送信スレッドが存在しない]
								errorReporter.writeRecord(96,
										2,
										0L, 0L, 0L);
							}
						} catch (RuntimeException e) {
							// [キャンセル処理で例外を補足]
							errorReporter.writeRecord(97,
									1,
									0L, 0L, 0L);
							e.getMessage();
						}
					}
					else {
				    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

				    }
					}
				}
			} catch (RuntimeException e) {

				// [補足通知]
				errorReporter.writeRecord(100,
						1,
						0L, 0L, 0L);
				e.getMessage();
			}
		}

	}

	public HttpSender() {
	}

	/**
	 * A null request leaves the field unset, so a request must be supplied before setTotalTimeout
	 * or execute are used.
	 */
	public HttpSender(HttpRequest request) {
    if(null != request) {
    	this.request = request;
    }
    else {
      if(Log.isLoggable("URL_CON", Log.DEBUG)) {

      }
    }
	}

	/**
	 * Every caller in this class holds lock while calling it.
	 */
	public final void setCommStatus(int status) {
    if(Log.isLoggable("URL_CON", Log.DEBUG)) {
    	String.valueOf(status);
    }
		commStatus = status;
	}

	public final int getCommStatus() {
    if(Log.isLoggable("URL_CON", Log.DEBUG)) {
    	String.valueOf(commStatus);
    }
		return commStatus;
	}

	/**
	 * Accepted only while IDLE; the value is clamped into int range and also pushed to the
	 * request.
	 */
	public final void setTotalTimeout(long timeoutSecond) {
    if(Log.isLoggable("URL_CON", Log.DEBUG)) {
    	String.valueOf(timeoutSecond);
    }
		synchronized (lock) {
			if (COMMU_STATUS_IDLE != getCommStatus()) {
				// [通信状態が待機中ではない]
				errorReporter.writeRecord(67,
						2,
						0L, 0L, 0L);

				throw new IllegalStateException(
							"setTotalTimeout COMMU_STATUS is not IDLE\n");
			}

			// [引数パラメータからタイムアウト値を設定]
			long setTimeValue = DEFAULT_SEND_TIMEOUT_SECOND;
			// Clamping: -1 becomes 180, 5,000,000,000 becomes 2,147,483,647, and 30 stays 30; the
			// later int cast therefore cannot overflow.
			if (0L > timeoutSecond) {
				// [負の値はデフォルト値を設定]
				setTimeValue = DEFAULT_SEND_TIMEOUT_SECOND;
			}
			else if ((long)Integer.MAX_VALUE < timeoutSecond) {
				// [上限値設定]
				setTimeValue = (long)Integer.MAX_VALUE;
			}
			else {
				setTimeValue = timeoutSecond;
			}

			this.totalTimeout = (int)setTimeValue;
			this.request.setTotalTimeout(this.totalTimeout);
		}

    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }
	}

	/**
	 * Writes the request body to the connection; abort checks before and after the write turn a
	 * cancel or interrupt into InterruptedException, which the catch below lets pass.
	 */
	public final void sendRequestBody(HttpURLConnection httpUrlConnection) throws IOException, InterruptedException {
		OutputStream outputStream = null;

		try {
				outputStream = httpUrlConnection.getOutputStream();
				// The raw connection stream is replaced by whatever wrapper the request supplies,
				// and that wrapper is what gets closed in finally.
				outputStream = request.getCorrectOutputStream(outputStream);

				// [リクエストボディ取得]
				byte[] requestBody = request.getBody();
				if (null == requestBody) {
					// [リクエストボディ不正]
					errorReporter.writeRecord(87,
							2,
							0L, 0L, 0L);

					// IllegalStateException is not an IOException, so it bypasses the catch below
					// and reaches execute's RuntimeException handler.
					throw new IllegalStateException(
								"sendReqBody IllegalStateException \n",
								DebugLogWriter.toErrorThrowable(
												null, "1057"));
				}

				// [リクエストボディログ出力]
				HttpLogger tempLogger = logger;
				if(null != tempLogger) {
					tempLogger.logBody("Request Body",
												requestBody, request.getURL());
				}

				// [送信前処理中断確認]
				if (isAborted()) {
					throw new InterruptedException("execute is interrupted\n");
				}

				// [リクエストボディ送信]
				outputStream.write(requestBody);

				// [送信後処理中断確認]
				if (isAborted()) {
					throw new InterruptedException("execute is interrupted\n");
				}

		}
		catch (IOException ioe) {
			// [送信エラー]
			errorReporter.writeRecord(89,
					ErrorCodeHelper.getErrorCode(ioe));

			// [アウトプットストリーム異常通知]
			ioe.getMessage();

			// execute's IOException handler wraps this once more before it reaches run.
			throw new IOException(
							"sendReqBody outputstream operation error\n",
							DebugLogWriter.toErrorThrowable(ioe, "1059"));
		}
		finally {
			// [出力ストリームのクローズ]
			if (null != outputStream) {
				// Close failures are only recorded, so they never replace an exception already
				// leaving the try block.
				try {
					outputStream.close();
				}
				catch (IOException ioe) {
					// [クローズ中に例外発生]
					errorReporter.writeRecord(90,
											ErrorCodeHelper.getErrorCode(ioe));

					// [アウトプットストリーム異常通知]
					ioe.getMessage();
				}
			}
		}

    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }
	}

	/**
	 * Starts an asynchronous send; with logging switched on, listener must be a ResponseTask
	 * because it is cast for the logger.
	 */
	public final void asyncSendRequest(ExecutorService executor,
																		 AsyncCallback listener) {
    if(1 == HttpLogger.getLogSwitch()) {
      logger = new HttpLogger((ResponseTask)listener);
    }
    HttpLogger tempLogger = logger;

		// A null executor is rejected before any state changes, so the sender stays IDLE.
		if (null == executor) {
			// [実行ExecutorServiceにnullを設定]
			errorReporter.writeRecord(72,
					2,
					0L, 0L, 0L);

      if(Log.isLoggable("URL_CON", Log.DEBUG)) {

      }
			throw new IllegalArgumentException(
										"asyncSendRequest param is null\n");
		}

    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }

		synchronized (lock) {
			// Only one request at a time: a second call while TRANSFERING or CANCEL throws.
			if (COMMU_STATUS_IDLE != getCommStatus()) {
				// [通信状態が待機中ではない]
				errorReporter.writeRecord(71,
						2,
						0L, 0L, 0L);

					throw new IllegalStateException(
										"asyncSendRequest COMMU_STATUS is Not IDLE\n");
			}

			// [コミュニケーション状態を、通信中に設定]
			setCommStatus(COMMU_STATUS_TRANSFERING);

			// [リスナを設定]
			this.listener = listener;
			this.logger = tempLogger;

			try {
				// Submitting and assigning sendFuture while holding lock makes run's finally,
				// which also takes lock, wait until the future is stored before clearing it.
				sendFuture = executor.submit(this);
			}
			catch (RejectedExecutionException ree) {
				// [スレッドプール登録時に例外発生]
				errorReporter.writeRecord(70,
						1,
						0L, 0L, 0L);

				// [登録エラー詳細通知]
				ree.getMessage();
				// [コミュニケーション状態を待機中に設定]
				synchronized (lock) {
					// Re-entering the held lock is allowed; going back to IDLE lets the sender be
					// reused after a rejected submit.
					setCommStatus(COMMU_STATUS_IDLE);
				}
				throw new RejectedExecutionException(
										"asyncSendRequest submit thread pool error\n");
			}
		}

    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }
    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }
	}

	/**
	 * Marks the running request as cancelled and swaps in a new listener, which receives the
	 * outcome instead; the worker thread is not interrupted and stops at its next isAborted check.
	 */
	public final void asyncCancelSendRequest(AsyncCallback listener) {
		synchronized (lock) {

			// A second cancel finds CANCEL rather than TRANSFERING and throws.
			if (COMMU_STATUS_TRANSFERING != getCommStatus()
					|| null == this.listener) {
				// [通信状態が通信中ではない]
				errorReporter.writeRecord(76,
						2,
						0L, 0L, 0L);

				throw new IllegalStateException(
						"asyncCancelSendRequest COMMU_STATUS is not TRANSFERING\n");
			}

			// [リスナを置き換え処理]
			try {
				this.listener = listener;
				// [コミュニケーション状態をキャンセルに設定]
				setCommStatus(COMMU_STATUS_CANCEL);

			} catch (RuntimeException re) {
				// [レスポンスリスナを置き換え時に例外発生]
				errorReporter.writeRecord(73,
						1,
						ErrorCodeHelper.getErrorCode(re), 0L, 0L);

				// [置き換え時のエラー内容通知]
				re.getMessage();
			}
		}

    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }
	}

	/**
	 * Thread.interrupted() clears the interrupt flag and is skipped when the status is CANCEL, so
	 * an interrupt is reported only by the first call that reaches it.
	 */
	public final boolean isAborted() {
		synchronized (lock) {
			  // [通信状態がキャンセルに変化された]
				// またはスレッド中断要求が与えられている
			return COMMU_STATUS_CANCEL == getCommStatus()
					|| Thread.interrupted();
		}
	}

	/**
	 * Returns the response body as one array, or null when no bytes were read or when an error
	 * status offers no readable stream.
	 */
	public final byte[] receiveResponseBody(HttpURLConnection httpUrlConnection,
															HttpResponseHeaders response)
		throws IOException, InterruptedException {

	  byte[] responseContent = null;
		InputStream inStream = null;
		try {
			// For example, a 404 reads from the error stream and falls back to the input stream
			// only when no error stream exists.
			if (300 <= response.getStatus()) {
				// [ステータスコードがエラー範囲]
				inStream = httpUrlConnection.getErrorStream();
				if (null == inStream) {
					try {
						inStream = httpUrlConnection.getInputStream();
					}
					catch (IOException noBody) {
						// An error status without an error stream has no body to read.
						return null;
					}
				}
			}
			else {
				// [入力ストリームを取得]
				inStream = httpUrlConnection.getInputStream();
			}

			// [レスポンスボディにつく圧縮ストリームをデコードする]
			inStream = response.openDecodedStream(inStream);

			// Data is collected in 1 MiB chunks so no single growing array is copied repeatedly.
			final int buffSize = 1024 * 1024;
			List<byte[]> responseList = new ArrayList<byte[]>();

			// [ループで読み込んだデータを1つのバイト配列に]
			int spaceBuffSize = 0;
			int readCnt = 0;
			int readSize = 0;
			byte[] readBuff = new byte[buffSize];
			while (-1 < readCnt) {
			  // [実行中止の確認]
				if (isAborted()) {
					throw new InterruptedException("execute is interrupted\n");
				}
				// [入力ストリームからバイト配列へ読み込む]
				readCnt = inStream.read(readBuff, spaceBuffSize, readBuff.length - spaceBuffSize);
				if (-1 < readCnt) {
					// [読み込みサイズを加算]
					readSize += readCnt;
					// [読み込みサイズが上限を超えていないか確認]
					final long upperSize = readSize;
					if ((long)Integer.MAX_VALUE < upperSize) {
						// [想定上限サイズを超えた]
						errorReporter.writeRecord(91,
								upperSize);
						throw new IOException(
												"recvResBody input data size is limit over\n",
												DebugLogWriter.toErrorThrowable( // 105B
												null, "105B"));
					}

					spaceBuffSize += readCnt;
					// [読み込みバッファの空きが無いか確認]
					if (buffSize <= spaceBuffSize) {
						responseList.add(readBuff);

						readBuff = new byte[buffSize];
						spaceBuffSize = 0;
					}
				}
				else {
					// [読み込んだ内容を最終のリストに追加]
					if (0 < spaceBuffSize) {
						// At end of stream only the used part of the last chunk is kept, so chunk
						// lengths add up exactly to readSize.
						responseList.add(Arrays.copyOf(
																	readBuff, spaceBuffSize));
					}
				}
			}

			// Zero bytes read leaves responseContent null.
			if (0 < readSize) {
				// [バイト配列を作成]
				responseContent = new byte[readSize];

				// [リストのバイト配列を結合]
				int destPosition = 0;
				int length = 0;
				// Chunks are copied back in read order; each destination offset is the sum of the
				// earlier chunk lengths.
				for (int index = 0; index < responseList.size(); index++) {
					readBuff = responseList.get(index);
					// [バイト配列の結合実行]
					length = readBuff.length;
					System.arraycopy(
							readBuff, 0, responseContent, destPosition, length);
					// [オフセット位置を次回開始位置に置き換え]
					destPosition = destPosition + length;
				}
			}
		}
		catch (IOException ioe) {
			// [入力ストリーム読み込み時にエラー発生]
		  ioe.getMessage();
			// [受信エラー]
			errorReporter.writeRecord(93,
											ErrorCodeHelper.getErrorCode(ioe));

			// InterruptedException is not caught here and reaches execute unwrapped.
			throw new IOException(
						"recvResBody inputstream operation error\n",
						DebugLogWriter.toErrorThrowable(ioe, "105D"));
		}
		finally {
			// [入力ストリームのクローズ]
			if (null != inStream) {
				try {
					inStream.close();
				}
				catch (IOException ioe) {
				  ioe.getMessage();
					errorReporter.writeRecord(94,
																		ErrorCodeHelper.getErrorCode(ioe));
				}
			}
		}

		// The log receives the body even when it is null.
		HttpLogger tempLogger = logger;
		if (null != tempLogger) {
			// [ログモジュールへ出力]
			tempLogger.logBody("Response Body", responseContent, request.getURL());
		}

    if(Log.isLoggable("URL_CON", Log.DEBUG)) {

    }

		return responseContent;
	}

	/**
	 * Loops while authAgain is true, opening a fresh connection each pass; a redirect or an
	 * accepted 401 retry loops again, and any other code sets authAgain false so the next pass
	 * reads that response and breaks. Cancellation yields null, a retry-limit or missing-Location
	 * failure yields a status-only response, and other failures are rethrown wrapped. The finally
	 * block stops the timer, cleans up the request, disconnects and restores the default timeout.
	 */
	public final HttpResponseHeaders execute() throws IOException {

		// [タイマーを設定]
		final SendTimeoutTask sendTimeoutTask = new SendTimeoutTask(this);
		HttpResponseHeaders userResponse = null;
		int redirectCount = 0;
    int authCount     = 0;
    HttpURLConnection self = null;
		// [最後まで処理を抜けるまで繰り返す]
		// 300-303, 305, 307 リダイレクト
		// 401 クライアント認証
		Timer sendTimer = null;
		boolean authAgain = true;
		try {
		do {
			try {
			  // authAgain false means the previous pass got a final status, so this pass reads
			  // that response instead of sending again.
			  if (!authAgain) {
					// [レスポンスヘッダログ出力]
					try {
						if (null != logger) {
							HttpResponseHeaders responseLog = new HttpResponseHeaders();
							responseLog.setHeader(self.getHeaderFields());
							logger.logHeader("ResponseHeader",
									String.valueOf(self.getResponseCode()), responseLog.getHeaders());
						}
					}
					catch (Exception e) {
						e.getMessage();
					}

					if (isAborted()) {
						throw new InterruptedException("execute is interrupted\n");
					}

					// [レスポンス生成]
					int responseCode = self.getResponseCode();
					// The response takes the status code and header fields from the connection
					// that is still open.
					HttpResponseHeaders response = (HttpResponseHeaders)
						HttpResponseFactory.createResponse(
							responseCode, "HTTP//1.1 "
										+ String.valueOf(responseCode) + " "
										+ String.valueOf(responseCode),
							self.getHeaderFields());
					// A null body leaves the response without one.
					byte[] responseBody = receiveResponseBody(self, response);
					if (null != responseBody) {
						response.setBody(responseBody);
					}
					userResponse = response;
					break;
			  }

					if (isAborted()) {
						throw new InterruptedException("execute is interrupted\n");
					}

					// [HttpURLConnection]
					self = request.createHttpUrlConnection();

					// [接続タイムアウトの設定]
					int timeoutValue = totalTimeout;
					int readTimeout = 0;
					int connectTimeout = 0;
					// For example, totalTimeout 180 and getTimeValue() 5000 give 175,000 ms for
					// both the read and connect timeouts.
					if (timeoutValue > 0) {
						readTimeout = (int)Math.min(timeoutValue * 1000L - request.getTimeValue(),
								(long)Integer.MAX_VALUE);
						connectTimeout = readTimeout;
					}
					else {
            readTimeout = DEFAULT_SEND_TIMEOUT_SECOND * 1000 - request.getTimeValue();
            // With a total timeout of 0 this is 0, which HttpURLConnection treats as no connect
            // timeout.
            connectTimeout = timeoutValue * 1000;
					}
					// A non-positive read budget stops before connecting; the IOException catch
					// below wraps it again.
					if(0 >= readTimeout) {
            errorReporter.writeRecord(113,
              3,
              61L, 0L, 0L);
            throw new IOException(
                "execute IOException error\n",
                DebugLogWriter.toErrorThrowable(
                    null, "1071"));
					}
					self.setReadTimeout(readTimeout);
					self.setConnectTimeout(connectTimeout);

					// [スキームとコネクション種別の確認]
					final SslChecker sslChecker = new SslChecker();
					final String requestUrl = request.getURL();

					if (isAborted()) {
						throw new InterruptedException("execute is interrupted\n");
					}

					// A URL that SslChecker marks as needing SSL must produce an
					// HttpsURLConnection; anything else is refused.
					if (sslChecker.isSslRequired(requestUrl)
		             && !(self instanceof HttpsURLConnection)) {
						// [HttpsUrlConnectionではない]
						errorReporter.writeRecord(78,
								2,
								0L, 0L, 0L);

						throw new IOException(
							"execute Scheme is https but http_url_conn instance is not HttpsUrlConnection\n",
							DebugLogWriter.toErrorThrowable( // 104E
										null, "104E"));
					}

		      // The timer is created only on the first pass, so redirects and retries share one
		      // deadline based on that pass's readTimeout.
		      if(null == sendTimer) {
            sendTimer = new Timer();
		        // [リクエスト送信タイムアウトタイマーを設定]
		        if(0 < totalTimeout) {
		          sendTimer.schedule(sendTimeoutTask, readTimeout);
		        }
		      }

				// [リクエストヘッダログ出力]
				try {
					if (null != logger) {
						HttpRequest requestLog = new HttpRequest();
						requestLog.setHeader(self.getRequestProperties());

						String reqLine = request.getMethod() + " " + request.getURL();
						logger.logHeader("RequestHeader", reqLine, requestLog.getHeaders());
					}
				}
				catch (Exception e) {
					e.getMessage();
				}

      // [リクエスト開始]
      // サーバー接続
      if (isAborted()) {
        throw new InterruptedException("execute is interrupted\n");
      }
      self.connect();

      if (isAborted()) {
        throw new InterruptedException("execute is interrupted\n");
      }
      // ボディ送信
      if (self.getDoOutput()) {
        sendRequestBody(self);
      }

      // [レスポンスコード取得]
      int responseCode = self.getResponseCode();

      if (300 <= responseCode) {
        // [レスポンス異常]
        errorReporter.writeRecord(79,
            responseCode);
      }

      // Sending and then reading redirects are counted; the sixth throws HttpRetryException, so at
      // most five are followed.
      if (300 == responseCode
             || 301 == responseCode
             || 302 == responseCode
             || 303 == responseCode
             || 305 == responseCode
             || 307 == responseCode) {
        // [Redirect対策]
        redirectCount ++;
        if (5 < redirectCount) {
          throw new HttpRetryException(
            "execute Redirect times is limit over\n", responseCode);
        }
        // A redirect without a Location header ends the exchange through the HttpRetryException
        // handler.
        final String targetUrl = self.getHeaderField("Location");
        if (null == targetUrl) {
          throw new HttpRetryException(
            "execute Location is NotFound\n", responseCode);
        }
        // HttpRequest更新
        request.setURL(targetUrl);
        // A cookie from the redirect is sent with the next request in its Cookie header.
        final String locCookie = self.getHeaderField("Set-Cookie");
        if (null != locCookie) {
          // The Set-Cookie value is copied verbatim into the next request's Cookie header.
          request.setHeader("Cookie", locCookie);
        }
        if(Log.isLoggable("URL_CON", Log.DEBUG)) {

        }
        // close
        self.disconnect();
        authAgain = true;
      }
      else if (401 == responseCode) {
        // [401対策]
				if (5 <= authCount) {
					// [クライアント認証のリトライ回数オーバー]
					errorReporter.writeRecord(113,
						2,
						0L, 0L, 0L);
					throw new IOException(
							"execute Authorization Retry Over\n",
							DebugLogWriter.toErrorThrowable(
										null, "1072"));
				}

        // クライアント認証処理
        authAgain = request.dealUnauthorization();
        if (authAgain) {
          self.disconnect();
        }
        authCount++;
      }
      else {
        // [レスポンス受信へ]
        authAgain = false;
      }
			} catch (InterruptedException ie) {
			  // [中断例外が発生場合]
				ie.getMessage();

				// A cancel or interrupt leaves the loop with userResponse still null.
				break;
			} catch (HttpRetryException hre) {
			  // [HTTPリトライ例外が発生場合]
				hre.getMessage();

				// This is only thrown in the redirect branch after a status was read, so self is
				// set.
				int retryCode = self.getResponseCode();
				// The resulting response carries only the status code and line, with no headers or
				// body.
				userResponse = (HttpResponseHeaders)
					HttpResponseFactory.createResponse(
						retryCode, "HTTP//1.1 "
										+ String.valueOf(retryCode) + " "
										+ String.valueOf(retryCode));
		    errorReporter.writeRecord(80,
		    		retryCode);

				break;
			} catch (IOException ioe) {
			  // [IO異常例外が発生場合]
				errorReporter.writeRecord(81,
						ErrorCodeHelper.getErrorCode(ioe));

				// 発生原因通知
				ioe.getMessage();

				// [IOExceptionを包んで投げる]
				throw new IOException(
						"execute IOException \n",
						DebugLogWriter.toErrorThrowable( // 1051
									ioe, "1051"));
			} catch (RuntimeException rie) {
			  // [RuntimeExceptionが発生場合]

				// [異常発生をログに出力]
				errorReporter.writeRecord(83,
						1,
						ErrorCodeHelper.getErrorCode(rie), 0L, 0L);
        // [発生原因をログに出力]
				rie.getMessage();

        // [RuntimeExceptionを包んで投げる]
				throw new RuntimeException(
						"execute runtime error\n",
						DebugLogWriter.toErrorThrowable( // 1053
									rie, "1053"));
			} catch (OutOfMemoryError oom) {
				// [OutOfMemoryErrorが発生場合]

        // [異常発生をログに出力]
				errorReporter.writeRecord(82,
						1,
						0L, 0L, 0L);
				// [発生原因をログに出力]
				oom.getMessage();

				// A fresh error without a cause is rethrown; the finally below still runs.
				throw new OutOfMemoryError(
						"execute out of memory error\n");
			}
		}
		while (true);
		}
		finally {
    		// [タイマーキャンセル]
				synchronized (lock) {
					// The timer is stopped and the task marked finished under lock, matching the
					// task's own locked check.
					if (null != sendTimer) {
						sendTimer.cancel();
					}
        	// [タイムアウトタスクをキャンセル]
        	sendTimeoutTask.state = SendTimeoutTask.RESPONSE_TIMEOUT_FINISHED;
          sendTimeoutTask.cancel();
				}
        final HttpRequest requestTemp = request;
				// Runs cleanUp on the request on every exit path, whether success, break or
				// exception.
				if (null != requestTemp) {
					// [アップロード処理解除]
					requestTemp.cleanUp();
				}
				// Disconnects the last connection once its body has been read, or when the
				// exchange failed or stopped.
				if (null != self) {
				  self.disconnect();
				}
        // 終了状態設定
        totalTimeout = DEFAULT_SEND_TIMEOUT_SECOND;
		}

		if(Log.isLoggable("URL_CON", Log.DEBUG) && null != userResponse) {
			String.valueOf(userResponse.getStatus());
		}

		// Null after cancellation or interruption.
		return userResponse;
	}

	/**
	 * Returns the current request, which redirects may have changed, or null when none was given.
	 */
	public final HttpRequest getHttpRequest() {
			try {
				if (null != request) {
					final boolean isResponseLog = Log.isLoggable("URL_CON",
																										Log.DEBUG);
					if (isResponseLog) {

					}
					return request;
				}
				else {
					final boolean isResponseLog = Log.isLoggable("URL_CON",
																										Log.DEBUG);
					if (isResponseLog) {

					}
				}

				return null;
			}
			catch (OutOfMemoryError oom) {
				// [OutOfMemoryErrorが発生場合]
				errorReporter.writeRecord(63,
														1,
														0L, 0L, 0L);

				throw new OutOfMemoryError(
									"getHttpRequest new HttpRequest error\n");
			}
	}

	/**
	 * Worker entry point: maps execute's outcome to a response, clears the shared state under
	 * lock, then calls the listener that was taken from that state.
	 */
	@Override
	public final void run() {
		// [通信スレッド開始]
		final boolean isResponseLog = Log.isLoggable("URL_CON", Log.DEBUG);
		HttpResponseHeaders responseTemp = null;
		AsyncCallback callbackTemp = null;
		int errorCode = ERROR_UNKNOWN_EXCEPTION;
    if(isResponseLog) {

    }
		try {
			responseTemp = execute();
			if (null != responseTemp) {
				// [正常にレスポンスを取得]
				errorCode = 0;
			}
		}
		catch (IOException ioe) {
			// [例外発生]
			errorReporter.writeRecord(84,
				1,
				0L, 0L, 0L);
			// [詳細内容をログに出力]
			ioe.getMessage();

			// The code string attached by toErrorThrowable is read as hexadecimal; any result at
			// or below ERROR_BASE_CODE, such as 0x0FFF, becomes ERROR_UNKNOWN_EXCEPTION.
			errorCode = Integer.parseInt(
										DebugLogWriter.toErrorThrowable( // 1054
													ioe, "1054").getMessage(), 16);
			if (ERROR_BASE_CODE >= errorCode) {
				errorCode = ERROR_UNKNOWN_EXCEPTION;
			}
		}
		catch (RuntimeException re) {
			// [例外発生]
			errorReporter.writeRecord(85,
													1,
													0L, 0L, 0L);
			// [詳細内容をログに出力]
			re.getMessage();

			errorCode = Integer.parseInt(
										DebugLogWriter.toErrorThrowable( // 1055
													re, "1055").getMessage(), 16);
			if (ERROR_BASE_CODE >= errorCode) {
				errorCode = ERROR_UNKNOWN_EXCEPTION;
			}
		}
		catch (OutOfMemoryError oom) {
			// [OutOfMemoryErrorが発生場合]

			throw new OutOfMemoryError("run out of memory error\n");
		}
		finally {
			// An error code above the base wins; the abort check only matters when execute
			// returned a response, replacing it with a plain 500 response.
			if (ERROR_BASE_CODE < errorCode) {
				// [エラーコードでエラーレスポンス生成]
				responseTemp = (HttpResponseHeaders)HttpResponseFactory.createResponse(
						 		errorCode, "HTTP/1.1 500 Internal Server Error");
			}
			else if (isAborted()) {
			  // [処理の中止]
				responseTemp = (HttpResponseHeaders)HttpResponseFactory.createResponse(
						500, "HTTP/1.1 500 Internal Server Error");
			}

			// The sender is IDLE and sendFuture cleared before the callback runs, so the callback
			// may start a new request on this sender.
			synchronized (lock) {
				setCommStatus(COMMU_STATUS_IDLE);
				callbackTemp = listener;
				listener = null;
				sendFuture = null;
			}

			// The listener is null when, for example, asyncCancelSendRequest was given null; the
			// outcome is then only recorded.
			if (null != callbackTemp) {

				if(null != responseTemp) {
					callbackTemp.onResult(responseTemp);
				}
  		  else {
          callbackTemp.onFailure();
  		  }
			}
			else {
				// [コールバックが設定されていない]
				errorReporter.writeRecord(86,
						2,
						0L, 0L, 0L);
			}

		}
	}

}
