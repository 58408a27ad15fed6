// Stand-in for the company's reservation server, which can't be had here: the endpoints the app's
// jobs call, answering from its own state (employees, buses, bookings per date and direction) in
// the shapes ApiClient parses. Run alone: java ... ReservationServerStandIn <port> [data.json].
package kr.co.cyronix.exbus.stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ReservationServerStandIn extends StandInHttp {
    /** What a data file holds: the employees and buses the server knows. */
    static final class Data {
        List<Employee> employees = new ArrayList<>();
        List<Bus> buses = new ArrayList<>();
    }

    static final class Employee {
        String swbeonho;
        String name;
        String phone;
    }

    static final class Bus {
        String nscode;
        String name;
        int seats;
        String flag;
    }

    private final Map<String, Employee> employees = new LinkedHashMap<>();
    private final Map<String, Bus> buses = new LinkedHashMap<>();
    private final List<Map<String, String>> bookings = new ArrayList<>();
    private int nextCode = 1;

    public ReservationServerStandIn(int port) throws IOException {
        super(port);
        server.createContext("/exBus/", this::handle);
    }

    /** The reservation API's base URL, as the app's settings hold it. */
    @Override
    public String baseUrl() {
        return super.baseUrl() + "exBus/";
    }

    public synchronized void addEmployee(String swbeonho, String name, String phone) {
        Employee e = new Employee();
        e.swbeonho = swbeonho;
        e.name = name;
        e.phone = phone;
        employees.put(swbeonho, e);
    }

    public synchronized void addBus(String nscode, String name, int seats, String flag) {
        Bus b = new Bus();
        b.nscode = nscode;
        b.name = name;
        b.seats = seats;
        b.flag = flag;
        buses.put(nscode, b);
    }

    public synchronized void load(Reader reader) {
        Data data = GSON.fromJson(reader, Data.class);
        data.employees.forEach(e -> addEmployee(e.swbeonho, e.name, e.phone));
        data.buses.forEach(b -> addBus(b.nscode, b.name, b.seats, b.flag));
    }

    /** The bookings held now, each as the fields of the reservation list. */
    public synchronized List<Map<String, String>> bookings() {
        List<Map<String, String>> copy = new ArrayList<>();
        bookings.forEach(b -> copy.add(new LinkedHashMap<>(b)));
        return copy;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/exBus/".length());
        Map<String, String> p = "POST".equals(exchange.getRequestMethod())
                ? params(body(exchange))
                : params(exchange.getRequestURI().getRawQuery());
        Object answer;
        synchronized (this) {
            switch (endpoint) {
                case "checkUser.jsp": answer = checkUser(p); break;
                case "exbusReservedList2.jsp": answer = reservedList(p); break;
                case "getReservedSeat.jsp": answer = reservedSeats(p); break;
                case "exbusReservationPersonInsert.jsp": answer = insert(p); break;
                case "exbusReservationDelete.jsp": answer = delete(p); break;
                default: answer = null;
            }
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            json(exchange, 200, answer);
        }
    }

    private Map<String, Object> checkUser(Map<String, String> p) {
        Map<String, Object> answer = new LinkedHashMap<>();
        Employee e = employees.get(p.getOrDefault("USER_ID", ""));
        answer.put("result", e == null ? "0" : "1");
        if (e != null) {
            answer.put("userNm", e.name);
            answer.put("rgstTrgtClssCd", "1");
            answer.put("userType", "EMP");
            answer.put("mobile", e.phone);
        }
        return answer;
    }

    private Map<String, Object> reservedList(Map<String, String> p) {
        String swbeonho = p.getOrDefault("swbeonho", "");
        List<Map<String, String>> mine = new ArrayList<>();
        for (Map<String, String> b : bookings) {
            if (b.get("swbeonho").equals(swbeonho)) mine.add(b);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", mine.isEmpty() ? 0 : 1);
        answer.put("cnt", String.valueOf(mine.size()));
        answer.put("exbusReservedList2", mine);
        return answer;
    }

    private List<Map<String, String>> reservedSeats(Map<String, String> p) {
        List<Map<String, String>> seats = new ArrayList<>();
        for (Map<String, String> b : bookings) {
            if (b.get("nscode").equals(p.get("nscode")) && b.get("reserve_time").equals(p.get("reserve_time"))) {
                Map<String, String> seat = new LinkedHashMap<>();
                seat.put("seat_no", b.get("seat_no"));
                seat.put("reserve_cd", b.get("reserve_cd"));
                seat.put("station_cd", b.get("station_cd"));
                seats.add(seat);
            }
        }
        return seats;
    }

    private Map<String, Object> insert(Map<String, String> p) {
        String swbeonho = p.getOrDefault("swbeonho", "");
        String date = p.getOrDefault("reserve_time", "");
        String gubun = p.getOrDefault("gubun", "");
        String seatText = p.getOrDefault("seat_no", "");
        Bus bus = buses.get(p.getOrDefault("nscode", ""));
        int seat = seatText.matches("\\d{1,3}") ? Integer.parseInt(seatText) : 0;
        String refusal = null;
        if (!employees.containsKey(swbeonho)) {
            refusal = "등록되지 않은 사번입니다";
        } else if (bus == null) {
            refusal = "운행하지 않는 노선입니다";
        } else if (seat < 1 || seat > bus.seats) {
            refusal = "없는 좌석입니다";
        } else if (find(b -> b.get("swbeonho").equals(swbeonho) && b.get("reserve_time").equals(date)
                && b.get("gubun").equals(gubun)).isPresent()) {
            refusal = "이미 같은 날 " + gubun + " 예약이 있습니다";
        } else if (find(b -> b.get("nscode").equals(bus.nscode) && b.get("reserve_time").equals(date)
                && b.get("seat_no").equals(String.valueOf(seat))).isPresent()) {
            refusal = seat + "번 좌석은 이미 예약되었습니다";
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (refusal != null) {
            answer.put("result", 0);
            answer.put("message", refusal);
            return answer;
        }
        Employee e = employees.get(swbeonho);
        Map<String, String> booking = new LinkedHashMap<>();
        String code = String.format("R%06d", nextCode++);
        booking.put("reserve_cd", code);
        booking.put("nscode", bus.nscode);
        booking.put("ns_nm", bus.name);
        booking.put("reserve_time", date);
        booking.put("seat_no", String.valueOf(seat));
        booking.put("station_nm", p.getOrDefault("station_nm", ""));
        booking.put("station_cd", p.getOrDefault("station_cd", ""));
        booking.put("station_time", p.getOrDefault("start_time", ""));
        booking.put("end_station_nm", p.getOrDefault("end_station_nm", ""));
        booking.put("start_time", p.getOrDefault("start_time", ""));
        booking.put("gubun", gubun);
        booking.put("ns_gubun", bus.flag);
        booking.put("obrd_yn", "N");
        booking.put("reg_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")));
        booking.put("reserve_nm", e.name);
        booking.put("phone_nm", e.phone);
        booking.put("swbeonho", swbeonho);
        bookings.add(booking);
        answer.put("result", 1);
        answer.put("message", seat + "번 좌석 예약 완료");
        answer.put("reserve_cd", code);
        return answer;
    }

    private Map<String, Object> delete(Map<String, String> p) {
        Optional<Map<String, String>> booking = find(b -> b.get("reserve_cd").equals(p.get("reserve_cd")));
        booking.ifPresent(bookings::remove);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", booking.isPresent() ? 1 : 0);
        answer.put("message", booking.isPresent() ? "취소 성공" : "예약을 찾을 수 없습니다");
        return answer;
    }

    private Optional<Map<String, String>> find(java.util.function.Predicate<Map<String, String>> test) {
        return bookings.stream().filter(test).findFirst();
    }

    public static void main(String[] args) throws IOException {
        ReservationServerStandIn server = new ReservationServerStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        if (args.length > 1) {
            try (Reader reader = Files.newBufferedReader(Path.of(args[1]))) {
                server.load(reader);
            }
        }
        server.start();
        System.out.println("Reservation server stand-in at " + server.baseUrl());
    }
}
