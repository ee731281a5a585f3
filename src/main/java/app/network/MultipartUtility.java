/*
 * Sends one multipart/form-data POST. The constructor opens the connection and its body stream,
 * addFilePart appends a file part each time it is called, and finish closes the body, checks the
 * status and returns the reply as text. Calls must come in that order, with finish called once,
 * because it closes the stream.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** Posts files as multipart/form-data and returns the server's reply. */
public class MultipartUtility {

    private static final String LINE_END = "\r\n";
    /**
     * Each instance gets its own boundary, taken from the clock when it is created.
     */
    private final String boundary = "===" + System.currentTimeMillis() + "===";
    private final String charset;
    private final HttpURLConnection connection;
    private final OutputStream output;

    public MultipartUtility(String requestUrl, String charset) throws IOException {
        this.charset = charset;
        connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // Getting the output stream connects, so the headers above must be set before it.
        output = connection.getOutputStream();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        write("--" + boundary + LINE_END
                + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + uploadFile.getName() + "\"" + LINE_END
                + "Content-Type: application/octet-stream" + LINE_END + LINE_END);
        // The whole file is read into memory before it is written.
        output.write(Files.readAllBytes(uploadFile.toPath()));
        write(LINE_END);
    }

    public String finish() throws IOException {
        write("--" + boundary + "--" + LINE_END);
        output.close();
        int status = connection.getResponseCode();
        // Only 200 and 201 count as success; any other status throws before the reply is read.
        if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_CREATED) {
            throw new IOException("Server returned status " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            // The reply is decoded with the same charset used for the part headers.
            return body.toString(charset);
        } finally {
            connection.disconnect();
        }
    }

    private void write(String text) throws IOException {
        output.write(text.getBytes(charset));
    }
}
