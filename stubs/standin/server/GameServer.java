// Stand-in for the game's socket server, which cannot be had here: a plain in-memory server on 127.0.0.1 speaking
// the client's ChatMessage protocol (Java serialization of the com.ixsaro.clientsdk.model classes), one ServerSocket
// per room. Each room plays rounds on its own clock: RUNNING with new letters, ALMOST_END near the end, DISPLAY_SCORES
// with the RESULTS of the round, then ENDED and the next round's letters (CHARSET) and RUNNING again. Words are
// checked against the room's dictionary (assets/dictionary/words_<room>.dat) with the app's own WordFinder.
package standin.server;

import app.billing.flow.ChecksumKt;
import app.billing.flow.RandomCodeGenerator;
import app.billing.flow.WordFinder;
import android.content.Context;
import app.model.RoomLanguage;
import com.ixsaro.clientsdk.model.ChatMessage;
import com.ixsaro.clientsdk.model.ChatMessageType;
import com.ixsaro.clientsdk.model.GameResult;
import com.ixsaro.clientsdk.model.GameStatus;
import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.clientsdk.model.JoinRoomResponse;
import com.ixsaro.clientsdk.model.UserDetails;
import com.ixsaro.clientsdk.model.WordResponse;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
    static final int MIN_WORD_LENGTH = 3;
    /** ALMOST_END comes this long before a round's end (a quarter of shorter rounds). */
    static final long ALMOST_END_MILLIS = 10_000L;

    private final Context context;
    private final long roundMillis;
    private final long scoreMillis;
    private final Map<String, Room> rooms = new LinkedHashMap<>();

    /** roundMillis: how long players send words; scoreMillis: how long the results show before the next round. */
    public GameServer(Context context, long roundMillis, long scoreMillis) {
        this.context = context;
        this.roundMillis = roundMillis;
        this.scoreMillis = scoreMillis;
    }

    public GameServer start() throws IOException {
        for (RoomLanguage language : RoomLanguage.values()) {
            if (language == RoomLanguage.UNKNOWN) continue;
            Room room = new Room(language, dictionary(language), new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")));
            rooms.put(language.getRoomId(), room);
            room.newRound();
            daemon(room::accept, "game-accept-" + language.getRoomId());
            room.clock = daemon(room::play, "game-clock-" + language.getRoomId());
        }
        return this;
    }

    /** Room id -> port of its socket, as getRooms lists them. */
    public Map<String, Integer> getPorts() {
        Map<String, Integer> ports = new LinkedHashMap<>();
        for (Map.Entry<String, Room> room : rooms.entrySet()) ports.put(room.getKey(), room.getValue().serverSocket.getLocalPort());
        return ports;
    }

    public void stop() {
        for (Room room : rooms.values()) {
            try {
                room.serverSocket.close();
            } catch (IOException ignored) {
            }
            room.clock.interrupt();
            for (Player player : room.players) player.close();
        }
    }

    /** The room's dictionary, read the way LocalGamingPresenter reads it: a count, then that many ints. */
    private WordFinder dictionary(RoomLanguage language) throws IOException {
        WordFinder dawg = new WordFinder(context);
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(context.getAssets().open(language.getDictPath())))) {
            dawg.size = dawg.reverseBytes(in.readInt());
            dawg.transitions = new int[dawg.size];
            for (int i = 0; i < dawg.size; i++) dawg.transitions[i] = dawg.reverseBytes(in.readInt());
        }
        return dawg;
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** True when every letter of the word is one of the letters, each letter used at most as often as it is there. */
    static boolean madeOf(String word, String letters) {
        StringBuilder left = new StringBuilder(letters);
        for (char c : word.toCharArray()) {
            int at = left.indexOf(String.valueOf(c));
            if (at < 0) return false;
            left.deleteCharAt(at);
        }
        return true;
    }

    class Room {
        final RoomLanguage language;
        final WordFinder dictionary;
        final ServerSocket serverSocket;
        /** Every open stream: lobby probes and players. */
        final List<Player> players = new CopyOnWriteArrayList<>();
        /** This round's results by username, with the words each player scored. */
        final Map<String, GameResult> results = new LinkedHashMap<>();
        final Set<String> allWords = new LinkedHashSet<>();
        Thread clock;
        String letters;
        GameStatus status;
        /** When this round's play ends; the results phase ends scoreMillis later. */
        long roundEnd;

        Room(RoomLanguage language, WordFinder dictionary, ServerSocket serverSocket) {
            this.language = language;
            this.dictionary = dictionary;
            this.serverSocket = serverSocket;
        }

        void accept() {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Player player = new Player(this, socket);
                    players.add(player);
                    daemon(player::read, "game-player-" + language.getRoomId());
                } catch (IOException e) {
                    // closed by stop(), or a client gone before its stream was set up
                }
            }
        }

        void play() {
            long almostEnd = Math.min(ALMOST_END_MILLIS, roundMillis / 4);
            try {
                while (true) {
                    if (almostEnd > 0) {
                        sleepUntil(roundEnd - almostEnd);
                        synchronized (this) {
                            changeStatus(GameStatus.ALMOST_END);
                        }
                    }
                    sleepUntil(roundEnd);
                    synchronized (this) {
                        changeStatus(GameStatus.DISPLAY_SCORES);
                        List<GameResult> ranking = new ArrayList<>(results.values());
                        ranking.sort(Comparator.comparingLong(GameResult::getScore).reversed());
                        sendToJoined(new ChatMessage(ChatMessageType.RESULTS,
                                new GetResultsResponse(ranking, new ArrayList<>(allWords), scoreMillis, scoreMillis)));
                    }
                    sleepUntil(roundEnd + scoreMillis);
                    synchronized (this) {
                        changeStatus(GameStatus.ENDED);
                        newRound();
                    }
                }
            } catch (InterruptedException e) {
                // stop()
            }
        }

        private void sleepUntil(long time) throws InterruptedException {
            long wait = time - System.currentTimeMillis();
            if (wait > 0) Thread.sleep(wait);
        }

        /** New letters and empty results; the players get the letters, then RUNNING. */
        synchronized void newRound() {
            letters = RandomCodeGenerator.Companion.generateRandomCode(language.getVowels(), language.getConsonants());
            roundEnd = System.currentTimeMillis() + roundMillis;
            results.clear();
            allWords.clear();
            for (Player player : players) if (player.joined) result(player.user);
            sendToJoined(new ChatMessage(ChatMessageType.CHARSET, letters));
            changeStatus(GameStatus.RUNNING);
        }

        private void changeStatus(GameStatus status) {
            this.status = status;
            sendToJoined(new ChatMessage(ChatMessageType.GAME_STATUS, status));
        }

        private void sendToJoined(ChatMessage message) {
            for (Player player : players) if (player.joined) player.send(message);
        }

        private int joinedCount() {
            int total = 0;
            for (Player player : players) if (player.joined) total++;
            return total;
        }

        /** The lobby shows each room's count of players, so every open stream hears when it changes. */
        private void sendTotalUsers() {
            int total = joinedCount();
            for (Player player : players) if (player.user != null) player.send(new ChatMessage(ChatMessageType.TOTAL_USERS, total));
        }

        private GameResult result(UserDetails user) {
            GameResult result = results.get(user.username);
            if (result == null) {
                result = new GameResult();
                result.setUsername(user.username);
                result.setUserWords(new ArrayList<>());
                results.put(user.username, result);
            }
            result.setPremium(user.premiumDays > 0);
            return result;
        }

        synchronized void openStream(Player player, UserDetails user) {
            player.user = user;
            player.send(new ChatMessage(ChatMessageType.OPEN_STREAM));
            player.send(new ChatMessage(ChatMessageType.TOTAL_USERS, joinedCount()));
        }

        synchronized void join(Player player) {
            if (player.user == null || player.joined) return;
            player.joined = true;
            result(player.user);
            long timeLeft = Math.max(0, roundEnd + scoreMillis - System.currentTimeMillis());
            player.send(new ChatMessage(ChatMessageType.JOIN,
                    new JoinRoomResponse(letters, roundMillis + scoreMillis, timeLeft, scoreMillis, status)));
            sendTotalUsers();
        }

        /** A word scores while the round runs if it is made of the letters, long enough, in the dictionary and new for that player. */
        synchronized void word(Player player, String sent) {
            if (!player.joined || (status != GameStatus.RUNNING && status != GameStatus.ALMOST_END)) return;
            String word = sent.toUpperCase();
            GameResult result = result(player.user);
            if (word.length() < MIN_WORD_LENGTH || !madeOf(word, letters) || !dictionary.isWord(word) || result.getUserWords().contains(word)) return;
            long score = ChecksumKt.wordScore(word);
            result.getUserWords().add(word);
            result.setScore(result.getScore() + score);
            allWords.add(word);
            player.send(new ChatMessage(ChatMessageType.WORD, new WordResponse(word, score)));
        }

        /** The hint is the longest dictionary word the letters make, as in the local game; none when the player has no hints left. */
        synchronized void hint(Player player) {
            if (!player.joined || player.user.hintsLeft <= 0 || (status != GameStatus.RUNNING && status != GameStatus.ALMOST_END)) return;
            String hint = dictionary.anagrams(letters).stream().max(Comparator.comparingInt(String::length)).orElse(null);
            if (hint == null) return;
            player.user.hintsLeft--;
            player.send(new ChatMessage(ChatMessageType.HINT, hint));
        }

        synchronized void leave(Player player) {
            if (players.remove(player) && player.joined) sendTotalUsers();
        }
    }

    /** One client connection: a lobby probe (OPEN_STREAM only) or a player (OPEN_STREAM, then JOIN). */
    static class Player {
        final Room room;
        final Socket socket;
        final ObjectOutputStream out;
        UserDetails user;
        boolean joined;

        Player(Room room, Socket socket) throws IOException {
            this.room = room;
            this.socket = socket;
            // The client reads the stream header before it writes its own, so ours goes first
            out = new ObjectOutputStream(socket.getOutputStream());
            out.flush();
        }

        void read() {
            try (ObjectInputStream in = new ObjectInputStream(socket.getInputStream())) {
                while (true) {
                    Object read = in.readObject();
                    if (!(read instanceof ChatMessage)) continue;
                    ChatMessage message = (ChatMessage) read;
                    if (message.getType() == ChatMessageType.OPEN_STREAM && message.getMessage() instanceof UserDetails) {
                        room.openStream(this, (UserDetails) message.getMessage());
                    } else if (message.getType() == ChatMessageType.JOIN) {
                        room.join(this);
                    } else if (message.getType() == ChatMessageType.WORD && message.getMessage() instanceof String) {
                        room.word(this, (String) message.getMessage());
                    } else if (message.getType() == ChatMessageType.HINT) {
                        room.hint(this);
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                // the client closed the connection
            } finally {
                close();
                room.leave(this);
            }
        }

        synchronized void send(ChatMessage message) {
            try {
                out.reset();
                out.writeObject(message);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
