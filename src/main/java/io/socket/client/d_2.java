package io.socket.client;

import java.util.TimerTask;

/**
 * R8 name io.socket.client.d_2 (R8 put it beside the socket client; it is no socket class): the
 * repeating task of a view indexing job, scheduled every second by app.task2.TaskRunnable type 25.
 */
public abstract class d_2 extends TimerTask {
}
