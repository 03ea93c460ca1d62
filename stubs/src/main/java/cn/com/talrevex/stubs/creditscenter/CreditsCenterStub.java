package cn.com.talrevex.stubs.creditscenter;

import cn.com.talrevex.boot.exception.BizException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * Stand-in for the credits-center service, which is not part of this project. It answers the
 * remote clients' calls ({@code POST /{interface}/{method}}, the arguments as one JSON array) on
 * 127.0.0.1, keeping every row in memory as a JSON object: 200 with the result as JSON, 400 with
 * the message of a business error.
 */
public class CreditsCenterStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String ADD = "ADD";
    private static final String CONSUME = "CONSUME";
    private static final String NOT_ENOUGH = "积分不足";
    private static final Set<String> PAGING = Set.of("pageNo", "pageSize");

    private static final String CREDITS = "credits";
    private static final String RECORDS = "records";
    private static final String FLOWS = "flows";
    private static final String EXPIRE_CREDITS = "expireCredits";
    private static final String EXPIRE_RECORDS = "expireRecords";

    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, List<ObjectNode>> tables = new HashMap<>();
    private long nextId = 1;
    private HttpServer server;

    /**
     * One remote method: takes the call's arguments, gives its result.
     */
    private interface Call {
        Object answer(JsonNode args) throws BizException;
    }

    public static void main(String[] args) throws IOException {
        CreditsCenterStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("credits-center stand-in listening on http://127.0.0.1:" + stub.port());
    }

    /**
     * Starts a stand-in on the port, 0 for any free one.
     */
    public static CreditsCenterStub start(int port) throws IOException {
        CreditsCenterStub stub = new CreditsCenterStub();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        try {
            Call call = calls.get(exchange.getRequestURI().getPath().substring(1));
            if (call == null) {
                throw new IllegalArgumentException("unknown call " + exchange.getRequestURI().getPath());
            }
            body = MAPPER.writeValueAsBytes(call.answer(MAPPER.readTree(exchange.getRequestBody())));
        } catch (Exception e) {
            status = e instanceof BizException ? 400 : 500;
            body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private CreditsCenterStub() {
        accounts("RemoteTrusteeshipCreditsService/", CREDITS, RECORDS);
        on("RemoteTrusteeshipCreditsService/selectList",
                a -> inList(select(CREDITS, row("appId", a.get(0))), "consumerId", a.get(1)));
        accounts("RemoteExpireTrusteeshipCreditsService/", EXPIRE_CREDITS, EXPIRE_RECORDS);

        String records = "RemoteTrusteeshipCreditsRecordsService/";
        shapes(records, RECORDS);
        on(records + "dalianRecordsMonthly", a -> page(select(RECORDS, a.get(0)).stream()
                .filter(r -> a.get(0).path("month").isNull() || date(r, "yyyy-MM").equals(a.get(0).get("month").asText()))
                .collect(Collectors.toList()), a.get(0)));
        on(records + "dalianStaticByMonth", a -> statistics(select(RECORDS, a.get(0)), "yyyy-MM", "month"));
        on(records + "selectCreditsDayStatistics", a -> statistics(select(RECORDS, a.get(0)), "yyyy-MM-dd", "curDate"));
        on(records + "selectUserActualConsumeCredits", a -> perConsumer(select(RECORDS, a.get(0)), "actualConsumeCredits",
                r -> CONSUME.equals(r.path("bizType").asText()) && !r.path("rolledBack").asBoolean() ? r.path("credits").asLong() : 0L));

        String expireRecords = "RemoteExpireTrusteeshipCreditsRecordsService/";
        shapes(expireRecords, EXPIRE_RECORDS);
        on(expireRecords + "sumCredits", a -> sum(select(EXPIRE_RECORDS, a.get(0)), "credits"));
        on(expireRecords + "queryConsumerBeAboutExpireCredits", a -> sum(aheadOf(a.get(0)), "remain"));
        on(expireRecords + "pageBeAboutExpireCredits", a -> {
            List<ObjectNode> ahead = aheadOf(a.get(0));
            return row("beAboutExpireCredits", sum(ahead, "remain"), "page", page(ahead, a.get(0)));
        });
        on(expireRecords + "queryUserConsumeCredits", a -> perConsumer(
                adds(a.get(0), r -> expireTime(r) <= at(a.get(0)) && r.path("remain").asLong() > 0), "expireCredits", r -> r.path("remain").asLong()));
        on(expireRecords + "queryAddRecordListByDeduceRecord", a -> {
            List<ObjectNode> sources = new ArrayList<>();
            ObjectNode deduction = byId(EXPIRE_RECORDS, a.get(0).path("id").asLong());
            if (deduction != null) {
                deduction.path("sources").forEach(s -> sources.add(byId(EXPIRE_RECORDS, s.path("recordId").asLong())));
            }
            return sources;
        });

        expand("RemoteExpireTrusteeshipCreditsExpandService/", EXPIRE_CREDITS, EXPIRE_RECORDS);
        on("RemoteExpireTrusteeshipCreditsExpandService/getConsumerActualCredits",
                a -> sum(adds(a.get(0), r -> expireTime(r) > at(a.get(0))), "remain"));
        on("RemoteExpireTrusteeshipCreditsExpandService/getConsumerExpireCredits",
                a -> sum(adds(a.get(0), r -> expireTime(r) <= at(a.get(0))), "remain"));

        expand("RemoteTrusteeshipCreditsExpandService/", CREDITS, RECORDS);
        on("RemoteTrusteeshipCreditsExpandService/batchHandleCredits", a -> {
            for (JsonNode r : a.get(0)) {
                if (ADD.equals(r.path("bizType").asText())) {
                    increase(CREDITS, RECORDS, r);
                } else if (CONSUME.equals(r.path("bizType").asText())) {
                    decrease(CREDITS, RECORDS, r);
                }
            }
            return null;
        });

        String trust = "RemoteCreditsTrustService/";
        on(trust + "submitAddCredits", a -> increase(CREDITS, RECORDS, a.get(0)) > 0);
        on(trust + "submitSubCredits", a -> {
            try {
                return decrease(CREDITS, RECORDS, a.get(0)) > 0;
            } catch (BizException e) {
                return false;
            }
        });
        on(trust + "queryCreditsByConsumerId", a -> sum(select(CREDITS, row("consumerId", a.get(0))), "credits"));
        on("RemoteCreditsService/submitSubCredits", a -> decrease(CREDITS, RECORDS, a.get(0)) > 0);

        String flows = "RemoteTrusteeshipCreditsFlowService/";
        on(flows + "saveTrusteeshipCreditsFlow", a -> insert(FLOWS, a.get(0)));
        on(flows + "updateTrusteeshipCreditsFlow", a -> update(FLOWS, a.get(0)));
        on(flows + "queryByAppIdAndConsumerIdAndYear",
                a -> first(select(FLOWS, row("appId", a.get(0), "consumerId", a.get(1), "gainTime", a.get(2)))));
        on(flows + "queryByAppIdAndAndYear", a -> select(FLOWS, row("appId", a.get(0), "gainTime", a.get(1))));
        on(flows + "queryByAppIdsAndYear", a -> inList(select(FLOWS, row("gainTime", a.get(1))), "appId", a.get(0)));
        on(flows + "batchClearExpireCredits", a -> {
            int year = Year.now().getValue();
            for (ObjectNode flow : table(FLOWS)) {
                long current = flow.path("currentCredits").asLong();
                if (flow.path("gainTime").asInt(year) < year && current > 0) {
                    ObjectNode account = byId(CREDITS, flow.path("trusteeshipId").asLong());
                    if (account != null) {
                        addCredits(account, "credits", -current);
                    }
                    flow.put("currentCredits", 0L);
                }
            }
            return null;
        });
    }

    private void on(String key, Call call) {
        calls.put(key, call);
    }

    /**
     * An account service: the shared shapes, and clearing by app, by consumer or by consumers.
     */
    private void accounts(String service, String accounts, String records) {
        shapes(service, accounts);
        on(service + "clearCredits", a -> clear(accounts, records, "appId", a.get(0)));
        on(service + "clearUserCredits", a -> clear(accounts, records, "consumerId", a.get(0)));
        on(service + "batchClearUserCredits", a -> {
            a.get(1).forEach(id -> clear(accounts, records, "consumerId", id));
            return null;
        });
    }

    private void expand(String service, String accounts, String records) {
        on(service + "increaseWithRecord", a -> increase(accounts, records, a.get(0)));
        on(service + "increaseWithRollBackTypeRecord", a -> increase(accounts, records, a.get(0)));
        on(service + "decreaseWithRecord", a -> decrease(accounts, records, a.get(0)));
        on(service + "rollbackWithRecord", a -> rollback(accounts, records, a.get(0)));
    }

    /**
     * The calls that every table's services share: insert, update, select by id, by app and
     * consumer or by matching fields, list, count and page.
     */
    private void shapes(String service, String table) {
        on(service + "insert", a -> insert(table, a.get(0)));
        on(service + "updateById", a -> update(table, a.get(0)));
        on(service + "selectOneById", a -> byId(table, a.get(0).asLong()));
        on(service + "selectOne", a -> first(select(table, a.size() > 1 ? row("appId", a.get(0), "consumerId", a.get(1)) : a.get(0))));
        for (String list : List.of("selectList", "listByCondition", "selectActList")) {
            on(service + list, a -> select(table, a.get(0)));
        }
        for (String count : List.of("count", "countAct")) {
            on(service + count, a -> (long) select(table, a.get(0)).size());
        }
        for (String page : List.of("recordsPageList", "recordsPageListForPush")) {
            on(service + page, a -> page(select(table, a.get(0)), a.get(0)));
        }
    }

    private List<ObjectNode> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private long insert(String table, JsonNode row) {
        ObjectNode copy = row.deepCopy();
        copy.put("id", nextId++);
        if (!copy.hasNonNull("gmtCreate")) {
            copy.put("gmtCreate", System.currentTimeMillis());
        }
        table(table).add(copy);
        return copy.get("id").asLong();
    }

    private int update(String table, JsonNode row) {
        ObjectNode found = byId(table, row.path("id").asLong());
        if (found == null) {
            return 0;
        }
        row.properties().stream().filter(e -> !e.getValue().isNull()).forEach(e -> found.set(e.getKey(), e.getValue()));
        return 1;
    }

    private ObjectNode byId(String table, long id) {
        return table(table).stream().filter(r -> r.path("id").asLong() == id).findFirst().orElse(null);
    }

    /**
     * The rows of which each field named by a plain, non-null value of the param equals it
     * ({@code cid} stands for consumerId; paging and nested values don't count).
     */
    private List<ObjectNode> select(String table, JsonNode param) {
        return table(table).stream().filter(r -> param.properties().stream().allMatch(e -> {
            String field = "cid".equals(e.getKey()) ? "consumerId" : e.getKey();
            JsonNode value = e.getValue();
            return !value.isValueNode() || value.isNull() || PAGING.contains(field) || !r.has(field)
                    || value.asText().equals(r.get(field).asText());
        })).collect(Collectors.toList());
    }

    private static List<ObjectNode> inList(List<ObjectNode> rows, String field, JsonNode values) {
        List<String> wanted = new ArrayList<>();
        values.forEach(v -> wanted.add(v.asText()));
        return rows.stream().filter(r -> wanted.contains(r.path(field).asText())).collect(Collectors.toList());
    }

    private static ObjectNode first(List<ObjectNode> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static long sum(List<ObjectNode> rows, String field) {
        return rows.stream().mapToLong(r -> r.path(field).asLong()).sum();
    }

    private static ObjectNode row(Object... fieldsAndValues) {
        ObjectNode row = MAPPER.createObjectNode();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.set((String) fieldsAndValues[i], MAPPER.valueToTree(fieldsAndValues[i + 1]));
        }
        return row;
    }

    private static ObjectNode page(List<ObjectNode> rows, JsonNode param) {
        int size = param.path("pageSize").asInt(20);
        int from = Math.min((param.path("pageNo").asInt(1) - 1) * size, rows.size());
        return row("totalCount", rows.size(), "list", rows.subList(from, Math.min(from + size, rows.size())));
    }

    private static String date(ObjectNode row, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(row.path("gmtCreate").asLong()));
    }

    /**
     * One row a period, oldest first: the sums of the ADD and of the CONSUME records in it.
     */
    private static List<ObjectNode> statistics(List<ObjectNode> records, String pattern, String periodField) {
        Map<String, ObjectNode> periods = new TreeMap<>();
        for (ObjectNode r : records) {
            ObjectNode period = periods.computeIfAbsent(date(r, pattern),
                    p -> row(periodField, p, "addCredits", 0L, "consumeCredits", 0L));
            String field = ADD.equals(r.path("bizType").asText()) ? "addCredits"
                    : CONSUME.equals(r.path("bizType").asText()) ? "consumeCredits" : null;
            if (field != null) {
                addCredits(period, field, r.path("credits").asLong());
            }
        }
        return new ArrayList<>(periods.values());
    }

    /**
     * One row a consumer of the rows, in the order first seen: the sum of the amounts of its rows.
     */
    private static List<ObjectNode> perConsumer(List<ObjectNode> rows, String sumField, ToLongFunction<ObjectNode> amount) {
        Map<JsonNode, Long> sums = new LinkedHashMap<>();
        rows.forEach(r -> sums.merge(r.path("consumerId"), amount.applyAsLong(r), Long::sum));
        return sums.entrySet().stream().map(e -> row("consumerId", e.getKey(), sumField, e.getValue())).collect(Collectors.toList());
    }

    /**
     * The expiring ADD records that match the param and the condition, earliest expireTime first
     * (none last).
     */
    private List<ObjectNode> adds(JsonNode param, Predicate<ObjectNode> condition) {
        return select(EXPIRE_RECORDS, param).stream().filter(r -> ADD.equals(r.path("bizType").asText()) && condition.test(r))
                .sorted(Comparator.comparingLong(CreditsCenterStub::expireTime)).collect(Collectors.toList());
    }

    /**
     * The param's ADD records that expire some time after now.
     */
    private List<ObjectNode> aheadOf(JsonNode param) {
        long now = System.currentTimeMillis();
        return adds(param, r -> expireTime(r) > now && expireTime(r) < Long.MAX_VALUE);
    }

    private static long expireTime(JsonNode record) {
        return record.path("expireTime").asLong(Long.MAX_VALUE);
    }

    /**
     * The param's expireDate, now when it has none.
     */
    private static long at(JsonNode param) {
        return param.path("expireDate").asLong(System.currentTimeMillis());
    }

    /**
     * The account of the row's app and consumer, made at 0 when missing.
     */
    private ObjectNode account(String accounts, JsonNode of) {
        ObjectNode found = first(select(accounts, owner(of)));
        return found != null ? found : byId(accounts, insert(accounts, owner(of).put("credits", 0L)));
    }

    private static ObjectNode owner(JsonNode of) {
        return row("appId", of.get("appId"), "consumerId", of.get("consumerId"));
    }

    private static void addCredits(ObjectNode row, String field, long credits) {
        row.put(field, row.path(field).asLong() + credits);
    }

    private long increase(String accounts, String records, JsonNode record) {
        addCredits(account(accounts, record), "credits", record.path("credits").asLong());
        ObjectNode add = record.deepCopy();
        add.put("bizType", ADD);
        add.put("remain", record.path("credits").asLong());
        return insert(records, add);
    }

    /**
     * Takes the credits from the account; in the expiry family from the consumer's ADD records not
     * yet expired, earliest expireTime first, remembering how much each gave.
     */
    private long decrease(String accounts, String records, JsonNode record) throws BizException {
        long credits = record.path("credits").asLong();
        boolean expiry = EXPIRE_RECORDS.equals(records);
        List<ObjectNode> sources = expiry ? adds(owner(record), r -> expireTime(r) > System.currentTimeMillis()) : List.of();
        if ((expiry ? sum(sources, "remain") : sum(select(accounts, owner(record)), "credits")) < credits) {
            throw new BizException(NOT_ENOUGH);
        }
        ArrayNode taken = MAPPER.createArrayNode();
        long left = credits;
        for (ObjectNode source : sources) {
            long take = Math.min(left, source.path("remain").asLong());
            if (take > 0) {
                addCredits(source, "remain", -take);
                taken.add(row("recordId", source.get("id"), "num", take));
                left -= take;
            }
        }
        addCredits(account(accounts, record), "credits", -credits);
        ObjectNode consume = record.deepCopy();
        consume.put("bizType", CONSUME);
        consume.set("sources", taken);
        return insert(records, consume);
    }

    /**
     * Undoes a record once: a CONSUME record's credits go back (to the ADD records that gave them),
     * an ADD record's come off.
     */
    private int rollback(String accounts, String records, JsonNode rollback) {
        ObjectNode record = byId(records, rollback.path("recordId").asLong());
        if (record == null || record.path("rolledBack").asBoolean()) {
            return 0;
        }
        record.put("rolledBack", true);
        boolean add = ADD.equals(record.path("bizType").asText());
        addCredits(account(accounts, record), "credits", add ? -record.path("credits").asLong() : record.path("credits").asLong());
        if (add) {
            record.put("remain", 0L);
        }
        record.path("sources").forEach(s -> addCredits(byId(records, s.path("recordId").asLong()), "remain", s.path("num").asLong()));
        return 1;
    }

    /**
     * Sets to 0 every account whose field has the value, and empties its ADD records.
     *
     * @return the credits cleared
     */
    private long clear(String accounts, String records, String field, JsonNode value) {
        long cleared = 0;
        for (ObjectNode account : select(accounts, row(field, value))) {
            cleared += account.path("credits").asLong();
            account.put("credits", 0L);
        }
        select(records, row(field, value)).stream().filter(r -> r.has("remain")).forEach(r -> r.put("remain", 0L));
        return cleared;
    }
}
