/*
 * Keeps one TCP connection and turns its byte stream into whole protocol packets for a
 * SocketEventListener. connect() closes any previous socket, opens a new one, starts the single
 * ReadThread on first use and then marks the client connected; disconnect() clears the flag and
 * closes the socket. ReadThread copies each received byte into PacketParser's buffer.
 * PacketParser, a second long-lived thread, finds a header carrying the sync flag, waits for the
 * full length, checks the footer against that length and hands each valid packet to the listener.
 * The connected flag lets ReadThread pause between connections and stops send() from writing.
 */
package com.norvaza.security;

import app.prefs.AppPrefs;
import com.norvaza.libbase.BaseApplication;
import com.norvaza.libbase.utils.AppLogger;
import com.norvaza.libbase.utils.LogFileHelper;
import com.norvaza.security.bean.response.ProtocolFooter;
import com.norvaza.security.bean.response.ProtocolHeader;
import com.norvaza.security.listener.SocketEventListener;
import com.norvaza.security.struct.JavaStruct;
import com.norvaza.security.struct.StructException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;

public class SocketClient {
    private static final String logTag = "a";
    /**
     * ReadThread, PacketParser's callers and send() all read this flag. connect() and disconnect()
     * also lock on it, so the flag and the socket field change together.
     */
    private final AtomicBoolean connected = new AtomicBoolean(false);
    Socket socket = null;
    ReadThread readThread;
    /**
     * Created lazily by ReadThread, so it may still be null when the first connect() reaches its
     * reset.
     */
    PacketParser parser;
    SocketEventListener listener;

    public synchronized void connect(String ip, int port) {
        AppLogger.INSTANCE.info("WKZ", ip + ":" + port);
        // Any earlier socket is closed before a new one is opened, so the client holds at most one
        // socket.
        disconnect();
        synchronized (connected) {
            if (!connected.get()) {
                try {
                    // Blocks until the TCP connection is made or fails. On failure connected stays
                    // false, and the listener gets disconnect() instead of connect().
                    socket = new Socket(ip, port);
                    String socketConnect = AppPrefs.getString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", "");
                    // Each successful connect adds one more line to the stored SOCKET_LOG_INFO
                    // text.
                    AppPrefs.putString(BaseApplication.getAppContext(), "SOCKET_LOG_INFO", socketConnect + "socket连接" + "\n");
                } catch (IOException ioe) {
                    if (listener != null) {
                        listener.disconnect();
                    }
                    return;
                }
                // Only one ReadThread is ever started here. On later connects the existing thread
                // is waiting in its loop for connected to turn true, and then it reads the new
                // socket field.
                if (readThread == null) {
                    readThread = new ReadThread();
                    readThread.start();
                }
                if (parser != null) {
                    parser.reset();
                }
                // Set only after the socket and the read thread are ready; this releases
                // ReadThread's wait loop.
                connected.set(true);
                if (listener != null) {
                    listener.connect();
                }
            }
        }
    }

    public synchronized void disconnect() {
        synchronized (connected) {
            connected.set(false);
            if (socket != null) {
                if (!socket.isClosed()) {
                    try {
                        socket.close();
                        // The field is cleared only when close() succeeds. A socket that is
                        // already closed is left in place.
                        socket = null;
                    } catch (IOException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Writes the whole data array. Returns 1 when the data is written or when the client is not
     * connected, and 2 after a write failure, which also closes the connection.
     */
    public int send(byte[] data, int length) {
        if (connected.get()) {
            try {
                OutputStream os = socket.getOutputStream();
                os.write(data);
                os.flush();
            } catch (Exception e) {
                // The listener is told only while the flag is still set, so a disconnect() that
                // has already run does not produce a second notice.
                if (listener != null) {
                    if (connected.get()) {
                        listener.disconnect();
                    }
                }
                disconnect();
                return onSendError(e);
            }
        }
        return 1;
    }

    private int onSendError(Throwable throwable) {
        return 2;
    }

    /**
     * @return whether connection is closed
     */
    public boolean checkConnection() {
        try {
            // Sends one byte of TCP urgent data, which throws if the socket is closed or broken. A
            // null socket also throws here and so counts as closed.
            socket.sendUrgentData(0xFF);
        } catch (Exception ex) {
            // error ocurred
            return true;
        }
        return false;
    }

    public boolean isConnected() {
        return connected.get();
    }

    public void setListener(SocketEventListener listener) {
        this.listener = listener;
    }

    public class PacketParser extends Thread {
        private boolean discarding = false;
        PacketBuffer buffer = new PacketBuffer();

        /**
         * Measures the header size by packing an instance. A packing failure becomes an unchecked
         * IllegalArgumentException.
         */
        private int packetLength(ProtocolHeader classDef) {
            try {
                byte[] defaultByte = JavaStruct.pack(classDef, ByteOrder.LITTLE_ENDIAN);
                return defaultByte.length;
            } catch (StructException e) {
                throw new IllegalArgumentException();
            }
        }

        private void sleepQuietly(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        /**
         * Drops all buffered bytes and sets discarding. This ends run()'s wait for a packet body,
         * so parsing starts over at the next header.
         */
        public synchronized void reset() {
            synchronized (buffer) {
                buffer.clear();
                discarding = true;
            }
        }

        @Override
        public void run() {
            ProtocolHeader head;
            ProtocolFooter foot;
            do {
                try {
                    head = new ProtocolHeader();
                    int HEAD_LEN = packetLength(head);
                    byte[] _head;
                    // 同步包数据
                    SyncPacket:
                    while (true) {
                        // 保证至少接收到完整包头
                        while (HEAD_LEN > available()) {
                            // 等待至少有一整个头的数据
                            sleepQuietly(1);
                        }
                        _head = peek(HEAD_LEN, true);
                        // A short header means the buffer could not supply HEAD_LEN bytes, so
                        // everything buffered is dropped and syncing starts over.
                        if (_head != null && _head.length < HEAD_LEN) {
                            // abort
                            read(available());
                            continue;
                        }
                        if (_head == null) {
                            continue;
                        }
                        JavaStruct.unpack(head, _head, ByteOrder.LITTLE_ENDIAN);
                        AppLogger.INSTANCE.debug(logTag, head.toString());
                        // A header is accepted only with the 0xFFFFFFFF flag and an mLen of at
                        // least 4, the footer size. mLen must also be small enough that mLen +
                        // HEAD_LEN cannot overflow an int. Otherwise one byte is dropped and the
                        // header is tried again one byte further on.
                        if (head.mFlag == 0xFFFFFFFF
                                && head.mLen >= 4
                                && head.mLen <= Integer.MAX_VALUE - HEAD_LEN) {
                            break SyncPacket;
                        }
                        // no special head flag
                        read(1);
                    }
                    // Clears a reset() that arrived while syncing, so it does not cancel the
                    // packet just found.
                    discarding = false;
                    // 等待包尾出现
                    int wait = 0;
                    // Waits for the whole packet: the header plus mLen bytes, where mLen counts
                    // the content and the 4-byte footer. With mLen 20 it needs HEAD_LEN + 20
                    // bytes, then reads 16 content bytes and a 4-byte footer.
                    while (head.mLen + HEAD_LEN > available() && !discarding) {
                        sleepQuietly(1);
                        // After about 5000 one-millisecond sleeps, which is at least five seconds,
                        // the packet is given up. One byte is dropped here and another below
                        // before syncing again.
                        if (++wait > 5000) {
                            // wait for 5*1000 millis
                            if (available() > 0) {
                                read(1);
                            }
                            discarding = true;
                        }
                    }
                    if (discarding) {
                        discarding = false;
                        // discard this byte
                        read(1);
                        AppLogger.INSTANCE.debug(logTag, "-------------------------丢弃");
                        continue;
                    }
                    read(HEAD_LEN);// 读取包头长度
                    byte[] _content = read(head.mLen - 4);// 读取内容数据
                    byte[] _foot = read(4);// 读取包尾
                    foot = new ProtocolFooter();
                    JavaStruct.unpack(foot, _foot, ByteOrder.LITTLE_ENDIAN);
                    // The footer must hold mLen XOR 0xAAAAAAAA; for mLen 20 (0x14) that is
                    // 0xAAAAAABE. On a mismatch every buffered byte is dropped, including any
                    // packets that follow.
                    if (foot.mVerifyLen != (head.mLen ^ 0xAAAAAAAA)) {
                        // reset
                        buffer.clear();
                        continue;
                    }
                    // The listener receives the header, content and footer joined in wire order.
                    int length = _head.length + _content.length + _foot.length;
                    byte[] data = new byte[length];
                    System.arraycopy(_head, 0, data, 0, _head.length);
                    System.arraycopy(_content, 0, data, _head.length, _content.length);
                    System.arraycopy(_foot, 0, data, _head.length + _content.length, _foot.length);
                    if (listener != null) {
                        listener.onData(data, data.length);
                    }
                } catch (StructException e1) {
                    // Every failure is printed, and the loop starts over with a fresh header, so
                    // this thread never ends.
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (true);
        }

        public int available() {
            return buffer.available();
        }

        public byte[] read(int count) {
            return buffer.read(count);
        }

        public byte[] peek(int count, boolean doRemove) {
            return buffer.peek(count, doRemove);
        }

        public void append(byte[] stream) {
            buffer.append(stream);
        }
    }

    public class ReadThread extends Thread {

        private void sleepQuietly(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // The parser thread is started from here, so it runs from the first connection onward.
            if (parser == null) {
                parser = new PacketParser();
                parser.start();
            } else {
                parser.reset();
            }
            InputStream is;
            do {
                Socket reading = socket;
                try {
                    is = new BufferedInputStream(reading.getInputStream());
                    byte[] _data = new byte[1];

                    int len;
                    // Reading into a one-byte array passes the stream to the parser one byte at a
                    // time.
                    BufferedInputStream in = new BufferedInputStream(is, _data.length);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    while ((len = in.read(_data)) != -1) {
                        out.write(_data, 0, len);
                        // toByteArray() returns a new array each time, so every append gets its
                        // own array and out.reset() can reuse the stream.
                        parser.append(out.toByteArray());// 每次接受到数据都解析一次
                        out.reset();
                    }
                    // End of stream is turned into an exception, so it takes the same path as a
                    // read error.
                    throw new IOException("end of stream");
                } catch (Throwable t) {
                    LogFileHelper.logDebug("Log_Tag", "  异常    BNClient 断开连接。  " + connected.get());
                    // Only a failure of the socket in use while connected disconnects and notifies.
                    // After a deliberate disconnect() the flag is false; after a reconnect another
                    // socket is in use, and this one was closed by that connect().
                    if (connected.get() && reading == socket) {
                        disconnect();
                        if (listener != null) {
                            listener.disconnect();
                        }
                    }
                }
                try {
                    // Between connections the thread polls every 500 ms until connect() sets the
                    // flag, then loops back to read the socket field again.
                    while (!connected.get()) {
                        // while disconnected
                        sleepQuietly(500);
                    }
                } catch (Exception ignored) {
                }
            } while (true);
        }
    }
}
