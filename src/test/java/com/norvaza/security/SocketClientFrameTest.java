/*
 * Builds socket frames with JavaStruct and feeds them to SocketClient's inner PacketParser thread,
 * collecting what the parser hands to the listener's onData. The parser first gets stray bytes and
 * a frame whose footer fails the length check. The test then waits until the parser is in a timed
 * wait with an empty buffer before appending a well-formed frame. It expects exactly that frame,
 * byte for byte, to be the only thing delivered.
 */
package com.norvaza.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norvaza.security.bean.request.EmitterEntity;
import com.norvaza.security.bean.request.EmitterProtocol;
import com.norvaza.security.listener.SocketEventListener;
import com.norvaza.security.struct.JavaStruct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The socket's frame parser drops a frame whose footer does not match its length and passes a
 * good one on whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketClientFrameTest {

    /**
     * mLen counts the packed body plus 4, and the footer is mLen XOR 0xAAAAAAAA when goodFooter is
     * set; both frames follow the same rule, so only the footer differs.
     */
    private static byte[] frame(int type, String text, boolean goodFooter) throws Exception {
        EmitterEntity body = new EmitterEntity();
        body.mEmitterParams.mLlSN = 5;
        body.mEmitterParams.mCmdId = 61;
        body.mData = text.getBytes(StandardCharsets.UTF_8);
        EmitterProtocol frame = new EmitterProtocol();
        frame.mFlag = -1;
        frame.mType = type;
        frame.mEmitterEntity = body;
        frame.mLen = JavaStruct.pack(body, ByteOrder.LITTLE_ENDIAN).length + 4;
        // For a bad frame the footer is mLen itself, which can never equal mLen ^ 0xAAAAAAAA
        // because the XOR constant is nonzero.
        frame.mVerifyLen = goodFooter ? frame.mLen ^ 0xAAAAAAAA : frame.mLen;
        return JavaStruct.pack(frame, ByteOrder.LITTLE_ENDIAN);
    }

    @Test
    public void badFooterIsDroppedAndGoodFrameIsPassedOn() throws Exception {
        // onData runs on the parser thread while the test thread reads the list, so the list is
        // copy-on-write.
        List<byte[]> received = new CopyOnWriteArrayList<>();
        SocketClient client = new SocketClient();
        client.setListener(new SocketEventListener() {
            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public void onData(byte[] body, int length) {
                received.add(body);
            }
        });
        // PacketParser is an inner class, so it is created through the client whose listener it
        // reports to.
        SocketClient.PacketParser parser = client.new PacketParser();
        // The parser thread is never stopped here; as a daemon it cannot keep the JVM alive after
        // the test.
        parser.setDaemon(true);
        parser.start();

        // Three loose bytes come before the bad frame, and the final assertions expect them never
        // to reach onData.
        parser.append(new byte[]{1, 2, 3});
        parser.append(frame(10020, "bad", false));
        // The parser has read the bad frame's footer before it clears its buffer: a frame appended
        // in between is cleared with it. It is done once it waits again with nothing buffered.
        for (int i = 0; i < 500 && !(parser.available() == 0 && parser.getState() == Thread.State.TIMED_WAITING); i++) {
            // Polls up to 500 times at 10 ms, about 5 s.
            Thread.sleep(10);
        }
        // Fails if the stray bytes or the bad frame were left in the buffer.
        assertEquals(0, parser.available());
        byte[] good = frame(10020, "600000=1-20", true);
        parser.append(good);
        for (int i = 0; i < 500 && received.isEmpty(); i++) {
            Thread.sleep(10);
        }

        assertEquals(1, received.size());
        // onData receives the whole frame, header and footer included, not just its body.
        assertArrayEquals(good, received.get(0));
    }
}
