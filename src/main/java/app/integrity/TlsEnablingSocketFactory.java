/*
 * Builds SSL sockets through a factory taken from an SSLContext and widens the protocols each
 * socket may negotiate. Every createSocket overload sends its arguments to that delegate factory
 * and passes the result through enableTlsProtocols, which then uses tlsProtocols. Cipher suite
 * queries are answered by the delegate as they are. The static counters are shared by all
 * instances and threads and change on most calls, but no method uses them to pick which socket or
 * array it returns.
 */
package app.integrity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsEnablingSocketFactory extends SSLSocketFactory {

  // Counters moved around by the branch checks below; they do not affect the sockets.
  public static int step = 1;

  public static int expected = 0;

  public static int state = 41;

  public static int modulus = 2;

  /**
   * Set once by the constructor; every overload and cipher query reads it, so the object is usable
   * only after construction succeeds.
   */
  private SSLSocketFactory delegate;

  public TlsEnablingSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    // The protocol name given to getInstance is produced at run time by
    // StringDecryptor.decodeWithKey, and getInstance throws NoSuchAlgorithmException if no
    // provider offers it.
    SSLContext context =
        SSLContext.getInstance(StringDecryptor.decodeWithKey("\u001B\u0014\u001C", (char) 197, (char) 4));
    // Passing null for key managers, trust managers and the random source makes JSSE use its
    // installed defaults; init must run before getSocketFactory, or that call throws
    // IllegalStateException.
    context.init(null, null, null);
    delegate = context.getSocketFactory();
  }

  public static int getTwo() {
    return (2);
  }

  public static int getEighteen() {
    return (18);
  }

  public static int getZero() {
    return (0);
  }

  public static int getOne() {
    return (1);
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    SSLSocketFactory s = delegate;
    // With the starting values state 41 and modulus 2, (41 + 1) * 41 = 1722, and 1722 % 2 = 0, so
    // on a first call this block is skipped.
    if ((state + getOne()) * state % modulus != 0) {
      state = getEighteen();
      expected = getEighteen();
      if ((state + step) * state % modulus != 0) {
        state = getEighteen();
        expected = 9;
      }
    }
    // The socket comes from the delegate first, and only then are its protocols widened.
    Socket socket = enableTlsProtocols(s.createSocket(host, port));
    if ((state + step) * state % modulus != 0) {
      state = getEighteen();
      expected = 17;
    }
    if ((getEighteen() + step) * getEighteen() % modulus != 0) {
      state = 55;
      expected = getEighteen();
    }
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException, UnknownHostException {
    SSLSocketFactory s = delegate;
    if ((state + step) * state % modulus != expected) {
      if ((state + getOne()) * state % getTwo() != expected) {
        if ((state + step) * state % modulus != 0) {
          state = 71;
          expected = 3;
          if ((state + getOne()) * state % modulus != expected) {
            state = getEighteen();
            expected = getEighteen();
          }
        }
        state = 50;
        expected = getEighteen();
      }
      state = getEighteen();
      expected = 92;
    }
    // Binds the local address and port through the delegate, then adjusts protocols the same way
    // as the other overloads.
    return enableTlsProtocols(s.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    SSLSocketFactory s = delegate;
    int product = (state + getOne()) * state;
    if ((state + step) * state % modulus != 0) {
      state = 40;
      expected = 29;
    }
    if (product % getTwo() != expected) {
      state = 68;
      expected = getEighteen();
    }
    if ((state + step) * state % getTwo() != 0) {
      state = getEighteen();
      expected = getEighteen();
    }
    Socket socket = s.createSocket(host, port);
    if ((state + step) * state % modulus != expected) {
      state = getEighteen();
      expected = 57;
    }
    return enableTlsProtocols(socket);
  }

  @Override
  public Socket createSocket(
      InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
    SSLSocketFactory s = delegate;
    int branch = (state + step) * state % modulus;
    if ((getEighteen() + step) * getEighteen() % modulus != expected) {
      state = 59;
      expected = 88;
    }
    if (branch != 0) {
      if ((getEighteen() + step) * getEighteen() % modulus != 0) {
        state = getEighteen();
        expected = getEighteen();
      }
      state = 15;
      expected = getEighteen();
      if ((state + step) * state % modulus != 0) {
        state = 98;
        expected = getEighteen();
      }
    }
    return enableTlsProtocols(s.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(
      Socket plaintextSocket, String host, int port, boolean autoClose) throws IOException {
    SSLSocketFactory s = delegate;
    int product = (state + getOne()) * state;
    if ((state + step) * state % modulus != 0) {
      state = 68;
      expected = getEighteen();
    }
    if (product % getTwo() != expected) {
      state = getEighteen();
      expected = getEighteen();
      int branch = (state + step) * state % modulus;
      if ((state + step) * state % modulus != 0) {
        state = getEighteen();
        expected = getEighteen();
      }
      if (branch != 0) {
        state = 32;
        expected = 2;
      }
    }
    return enableTlsProtocols(s.createSocket(plaintextSocket, host, port, autoClose));
  }

  @Override
  public String[] getDefaultCipherSuites() {
    SSLSocketFactory s = delegate;
    int branch = (state + step) * state % modulus;
    if ((state + step) * state % modulus != expected) {
      state = 68;
      expected = 93;
      if ((getEighteen() + step) * getEighteen() % modulus != expected) {
        state = 47;
        expected = getEighteen();
      }
      if ((state + step) * state % modulus != 0) {
        state = getEighteen();
        expected = 20;
      }
    }
    if (branch != getZero()) {
      state = 99;
      // Because step is shared, this assignment changes the outcome of the (state + step) checks
      // in every later call on any instance.
      step = 56;
    }
    return s.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    int product = (state + step) * state;
    if ((state + step) * state % modulus != expected) {
      state = 94;
      expected = 58;
    }
    if (product % modulus != getZero()) {
      state = getEighteen();
      if ((state + step) * state % modulus != 0) {
        state = 38;
        expected = getEighteen();
      }
      expected = 37;
      if ((getEighteen() + step) * getEighteen() % getTwo() != 0) {
        state = 47;
        expected = 4;
      }
    }
    // Unlike the other overloads, this reads delegate directly and does not copy it to a local
    // first.
    return delegate.getSupportedCipherSuites();
  }

  // Turns on the TLS 1.2 and later protocols the SSL socket supports, alongside its default ones.
  private Socket enableTlsProtocols(Socket socket) {
    // A null socket is returned as null, with no counter updates.
    if (socket != null) {
      int sum = state + step;
      if ((state + getOne()) * state % modulus != 0) {
        state = getEighteen();
        expected = getEighteen();
      }
      if (sum * state % modulus != expected) {
        state = getEighteen();
        expected = getEighteen();
      }
      if ((state + step) * state % modulus != expected) {
        state = 99;
        expected = 70;
      }
      if ((getEighteen() + step) * getEighteen() % modulus != expected) {
        state = 78;
        expected = 58;
      }
      // Sockets that are not SSLSocket instances are returned without any protocol change.
      if (socket instanceof SSLSocket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        sslSocket.setEnabledProtocols(tlsProtocols(sslSocket));
      }
    }
    return socket;
  }

  private static String[] tlsProtocols(SSLSocket sslSocket) {
    // Starting from the protocols already enabled keeps them in place and first, in their original
    // order; the LinkedHashSet drops any name that is also added again below.
    Set<String> protocols = new LinkedHashSet<>(Arrays.asList(sslSocket.getEnabledProtocols()));
    for (String protocol : sslSocket.getSupportedProtocols()) {
      // The added names are those that begin with "TLSv1." other than TLSv1.1. With enabled
      // [TLSv1, TLSv1.1] and supported [SSLv3, TLSv1, TLSv1.1, TLSv1.2, TLSv1.3], the result is
      // [TLSv1, TLSv1.1, TLSv1.2, TLSv1.3]. TLSv1.1 stays only because it was already enabled, and
      // plain TLSv1 is never added by this loop because it has no trailing dot.
      if (protocol.startsWith("TLSv1.") && !protocol.equals("TLSv1.1")) {
        protocols.add(protocol);
      }
    }
    // Passing a zero-length array lets toArray allocate one of the right size.
    return protocols.toArray(new String[0]);
  }
}
