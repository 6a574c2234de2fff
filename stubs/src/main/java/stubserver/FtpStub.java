/*
 * Stand-in for the home-school FTP server that uploads go to: Apache FtpServer over a folder, with
 * the accounts of the data folder's ftpUsers.json ([{"name": ..., "password": ...}]).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

public class FtpStub {
    private final int port;

    private FtpStub(int port) {
        this.port = port;
    }

    /** Serves root (created if missing) on 127.0.0.1:port; port 0 picks a free one. */
    public static FtpStub start(File dataDir, File root, int port) throws IOException, FtpException {
        if (port == 0) {
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
        }
        root.mkdirs();
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        factory.addListener("default", listener.createListener());
        String users = new String(Files.readAllBytes(new File(dataDir, "ftpUsers.json").toPath()), StandardCharsets.UTF_8);
        List<Authority> write = Collections.singletonList(new WritePermission());
        for (JsonElement e : new JsonParser().parse(users).getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            BaseUser user = new BaseUser();
            user.setName(u.get("name").getAsString());
            user.setPassword(u.get("password").getAsString());
            user.setHomeDirectory(root.getAbsolutePath());
            user.setAuthorities(write);
            factory.getUserManager().save(user);
        }
        factory.createServer().start();
        return new FtpStub(port);
    }

    public int port() {
        return port;
    }
}
