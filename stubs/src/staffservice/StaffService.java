/*
 * Serves a local HTTP endpoint that routes each request by the last segment of its path and keeps
 * all state in the instance's maps, which reset() rebuilds from deep copies of the seed's leads
 * and pickups. Every method except GenerateOTP and Login needs a session token in the p1 request
 * header, and tokens are only created in session(), which is reached through Login or openSession.
 * UploadImage takes the raw multipart body, while other methods parse the body as a JSON object
 * (an empty body counts as {}) and go through answer(). An unknown method name gives a 404, and a
 * RuntimeException becomes a refusal sent with a 200. handle and the public accessors are
 * synchronized on the instance, so requests and test calls reach the shared maps one at a time.
 */
package staffservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN: a small working replacement of the firm's StaffService web service, which can't be
 * had here. It answers the calls of the app's ApiInterface on this machine, in the JSON the app
 * reads (Data / IsStatus / StatusMessage, dates as "/Date(ms+0530)/"), on data it keeps in memory:
 * users, catalogues, the seeded leads and pickups from stubs/seed.json, and what the app stores.
 * OTPs are "sent" by printing them (its SMS stand-in). Run: see README.md.
 */
public class StaffService {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+05:30");
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** The next status each pickup status may move to. */
    private static final Map<Integer, Integer> NEXT_STATUS = Map.of(12, 13, 19, 13, 13, 14, 14, 15, 15, 16, 16, 17);

    private final HttpServer server;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, JsonObject> leads = new LinkedHashMap<>();
    private final Map<String, JsonObject> pickups = new LinkedHashMap<>();
    private final List<JsonObject> statusHistory = new ArrayList<>();
    private final Map<String, JsonObject> specifications = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    /** The SMS stand-in's outbox, newest last. */
    public final List<String> sentSms = new ArrayList<>();

    public StaffService(int port, String seedFile) throws IOException {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StaffService service = new StaffService(Integer.getInteger("staffservice.port", 8080), "stubs/seed.json");
        System.out.println("StaffService replacement at " + service.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/WCFService/Service/StaffService.svc/";
    }

    /** Forgets all that was stored and starts again from the seed. */
    public synchronized void reset() {
        for (Map<String, ?> kept : List.of(otps, sessions, leads, pickups, specifications, images)) {
            kept.clear();
        }
        statusHistory.clear();
        sentSms.clear();
        for (JsonElement lead : seed.getAsJsonArray("leads")) {
            leads.put(str(lead.getAsJsonObject(), "ID"), lead.getAsJsonObject().deepCopy());
        }
        for (JsonElement pickup : seed.getAsJsonArray("pickups")) {
            pickups.put(str(pickup.getAsJsonObject(), "ID"), pickup.getAsJsonObject().deepCopy());
        }
    }

    /** Opens a session for a known mobile number without an OTP, as a test's login; Login's data. */
    public synchronized JsonObject openSession(String mobile) {
        return session(find("users", "MobileNo", mobile));
    }

    /** The image stored for a bike and upload type, or null. */
    public synchronized byte[] image(String bikeDetailsId, String uploadImageType) {
        return images.get(bikeDetailsId + "/" + uploadImageType);
    }

    /** A stored lead or booking as GetLeadById gives it, or null. */
    public synchronized JsonObject lead(String id) {
        return leads.containsKey(id) ? leadView(leads.get(id)) : null;
    }

    /** A pickup as the pickup list gives it, or null. */
    public synchronized JsonObject pickup(String id) {
        return pickups.containsKey(id) ? pickupView(pickups.get(id)) : null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject answer;
        try {
            if (!method.equals("GenerateOTP") && !method.equals("Login")
                    && !sessions.containsKey(exchange.getRequestHeaders().getFirst("p1"))) {
                answer = refuse("Your session has expired, please login again");
            } else if (method.equals("UploadImage")) {
                answer = uploadImage(body);
            } else {
                JsonObject request = body.length == 0 ? new JsonObject()
                        : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                answer = answer(method, request);
            }
        } catch (RuntimeException e) {
            answer = refuse("Bad request: " + e.getMessage());
        }
        byte[] out = (answer == null ? "{\"Message\":\"Endpoint not found.\"}" : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JsonObject answer(String method, JsonObject request) {
        switch (method) {
            case "GenerateOTP": return generateOtp(request);
            case "Login": return login(request);
            case "GetAllCampaignDetails": return ok(seed.getAsJsonArray("campaigns"));
            case "GetAllBikeBrands": return ok(seed.getAsJsonArray("brands"));
            case "GetModelTypeByBikeBrandId": return ok(filter("models", "BikeBrandID", str(request, "BikeBrandID")));
            case "GetEngineTypeByModelTypeId": return ok(filter("engines", "ModelTypeID", str(request, "ModelTypeID")));
            case "GetBikeColorByBikeBrandEngineTypeId": return colours(request);
            case "GetAllServiceType": return ok(seed.getAsJsonArray("serviceTypes"));
            case "GetAllOilType": return ok(seed.getAsJsonArray("oilTypes"));
            case "GetAllOilBrand": return ok(seed.getAsJsonArray("oilBrands"));
            case "GetServiceCostDetailByCostTypeId": return serviceCost(request);
            case "GetAllBikeIssue": return ok(seed.getAsJsonArray("bikeIssues"));
            case "CreateLead": return storeLead(request, false, null);
            case "BookServiceFromCampaign": return storeLead(request, true, null);
            case "UpdateLead": return storeLead(request, false, str(request, "ID"));
            case "UpdateBookServiceFromCampaign": return storeLead(request, true, str(request, "ID"));
            case "GetLeadById": return leads.containsKey(str(request, "ID")) ? ok(leadView(leads.get(str(request, "ID")))) : refuse("Lead not found");
            case "GetSalesDashboard": return salesDashboard(request);
            case "SalesDashboardDetails": return salesDashboardDetails(request);
            case "GetAllBikeServicingDetailByPickupAssocaiteId": return pickupList(request);
            case "CreateBikeServicingStatusDetail": return createStatus(request);
            case "GetBikeSpecificationByBikeDetailsId": return specification(request);
            case "UpdateBikeSpecificationByBikeDetailsID": return updateSpecification(request);
            default: return null;
        }
    }

    // ---- login ----

    private JsonObject generateOtp(JsonObject request) {
        String mobile = str(request, "MobileNo");
        if (find("users", "MobileNo", mobile) == null) {
            return refuse("This mobile number is not registered");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, otp);
        String sms = "SMS from AD-MURGNC to " + mobile + ": Your login OTP is " + otp;
        sentSms.add(sms);
        System.out.println(sms);
        JsonObject data = new JsonObject();
        data.addProperty("MobileNo", mobile);
        return ok(data, "OTP has been sent to your mobile number");
    }

    private JsonObject login(JsonObject request) {
        String mobile = str(request, "MobileNo");
        String otp = otps.get(mobile);
        if (otp == null || !otp.equals(decryptOtp(str(request, "OTP"), str(request, "Transactionkey")))) {
            return refuse("Invalid OTP");
        }
        otps.remove(mobile);
        return ok(session(find("users", "MobileNo", mobile)), "Login successful");
    }

    private JsonObject session(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("MobileNo");
        data.addProperty("IsValid", true);
        data.add("ProfileImage", JsonNull.INSTANCE);
        data.addProperty("TokenAuthToken", UUID.randomUUID().toString());
        data.addProperty("TokenUserID", str(user, "UserID"));
        data.addProperty("TokenSource", "StaffApp");
        data.addProperty("TokenCreatedByIPAddress", "127.0.0.1");
        data.addProperty("TokenDeviceID", "device-" + str(user, "UserID"));
        sessions.put(str(data, "TokenAuthToken"), user);
        return data;
    }

    /** The OTP that the app encrypted with AES/CBC, key from the hex SHA-256 of the shared pass phrase. */
    private String decryptOtp(String encrypted, String iv) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(str(seed, "cryptKey").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hex.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- catalogues ----

    private JsonObject colours(JsonObject request) {
        JsonArray colours = new JsonArray();
        for (JsonElement colour : seed.getAsJsonArray("colours")) {
            JsonObject c = colour.getAsJsonObject();
            if (str(c, "BikeBrandID").equals(str(request, "BikeBrandID")) && str(c, "ModelTypeID").equals(str(request, "ModelTypeID"))
                    && str(c, "EngineTypeID").equals(str(request, "EngineTypeID"))) {
                colours.add(c);
            }
        }
        return ok(colours);
    }

    private JsonObject serviceCost(JsonObject request) {
        JsonObject campaign = find("campaigns", "ID", str(request, "CampaignID"));
        if (campaign == null) {
            return refuse("Unknown campaign");
        }
        for (JsonElement cost : seed.getAsJsonArray("costs")) {
            JsonObject c = cost.getAsJsonObject();
            if (str(c, "EngineTypeID").equals(str(request, "EngineTypeID")) && str(c, "OilTypeID").equals(str(request, "OilTypeID"))
                    && str(c, "CostTypeID").equals(str(request, "CostTypeID"))) {
                JsonObject data = c.deepCopy();
                data.addProperty("CampaignID", str(campaign, "ID"));
                data.addProperty("BikeBrandID", str(request, "BikeBrandID"));
                data.addProperty("ModelTypeID", str(request, "ModelTypeID"));
                data.add("CampaignDiscountPerc", campaign.get("CampaignDiscountPerc"));
                data.add("CampaignAdvance", campaign.get("CampaignAdvance"));
                return ok(data);
            }
        }
        return refuse("No service cost for this engine, oil type and service type");
    }

    // ---- leads and bookings ----

    private JsonObject storeLead(JsonObject request, boolean booking, String editId) {
        JsonObject old = editId == null ? null : leads.get(editId);
        if (editId != null && (old == null || bool(old, "IsAutoGenerateCustomer") != booking)) {
            return refuse(booking ? "Booking not found" : "Lead not found");
        }
        if (old != null && !editAllowed(old)) {
            return refuse("This lead can no longer be edited");
        }
        if (old != null && (num(request, "ModifiedRemarkID") < 1 || num(request, "ModifiedRemarkID") > 9)) {
            return refuse("Please give the reason for the change");
        }
        String problem = leadProblem(request, booking);
        if (problem != null) {
            return refuse(problem);
        }
        JsonObject lead = request.deepCopy();
        lead.addProperty("IsAutoGenerateCustomer", booking);
        if (old == null) {
            lead.addProperty("ID", "L" + (leads.size() + 1));
        } else {
            for (String kept : new String[]{"CreatedBy", "CreatedOn", "CreatedByIP"}) {
                lead.add(kept, old.get(kept));
            }
        }
        leads.put(str(lead, "ID"), lead);
        JsonObject data = new JsonObject();
        data.addProperty("ID", str(lead, "ID"));
        data.addProperty("IsValid", true);
        String message = booking ? (old == null ? "Service booked successfully" : "Booking updated successfully")
                : (old == null ? "Lead registered successfully" : "Lead updated successfully");
        return ok(data, message);
    }

    private String leadProblem(JsonObject r, boolean booking) {
        if (str(r, "FirstName").length() < 2 || str(r, "LastName").length() < 2) return "Please give the customer's name";
        if (!str(r, "MobileNo").matches("[0-9]{10}")) return "Please give a valid mobile number";
        if (find("campaigns", "ID", str(r, "CampaignDetailsID")) == null) return "Unknown campaign";
        JsonObject model = find("models", "ID", str(r, "ModelTypeID"));
        JsonObject engine = find("engines", "ID", str(r, "EngineTypeID"));
        if (find("brands", "ID", str(r, "BikeBrandID")) == null || model == null || engine == null
                || !str(model, "BikeBrandID").equals(str(r, "BikeBrandID")) || !str(engine, "ModelTypeID").equals(str(r, "ModelTypeID"))) {
            return "Unknown bike brand, model or engine";
        }
        if (find("serviceTypes", "ID", str(r, "ServiceTypeID")) == null || find("oilTypes", "ID", str(r, "OilTypeID")) == null) {
            return "Unknown service type or oil type";
        }
        if (dateMillis(str(r, "ServiceDate")) == null || num(r, "PickUpTimeID") < 1 || num(r, "PickUpTimeID") > 5) {
            return "Please give the service date and pick-up time";
        }
        if (booking && str(r, "PaymentTypeID").equals("2") && num(r, "Advance") <= 0) return "Please give the advance amount";
        return null;
    }

    private boolean editAllowed(JsonObject lead) {
        Long serviceDate = dateMillis(str(lead, "ServiceDate"));
        return serviceDate != null && serviceDate >= startOfToday();
    }

    private JsonObject leadView(JsonObject lead) {
        JsonObject view = lead.deepCopy();
        view.addProperty("CampaignName", name("campaigns", str(lead, "CampaignDetailsID"), "CampaignName"));
        view.addProperty("BrandName", name("brands", str(lead, "BikeBrandID"), "BrandName"));
        view.addProperty("ModelTypeName", name("models", str(lead, "ModelTypeID"), "ModelTypeName"));
        view.addProperty("EngineTypeName", name("engines", str(lead, "EngineTypeID"), "EngineTypeName"));
        view.addProperty("BikeColorName", name("colours", str(lead, "BikeColorID"), "BikeColorName"));
        view.addProperty("ServiceTypeName", name("serviceTypes", str(lead, "ServiceTypeID"), "ServiceTypeName"));
        view.addProperty("OilTypeName", name("oilTypes", str(lead, "OilTypeID"), "OilTypeName"));
        view.addProperty("OilBrandName", name("oilBrands", str(lead, "OilBrandID"), "OilBrandName"));
        view.addProperty("PaymentType", str(lead, "PaymentTypeID").equals("2") ? "Cash Advance" : "No Advance");
        view.addProperty("OrderStatus", bool(lead, "IsAutoGenerateCustomer") ? "Booked" : "Lead");
        view.addProperty("IsEditAllow", editAllowed(lead));
        for (String whole : new String[]{"Advance", "LabourCost", "EngineOilCost", "PickUpTimeID", "ServiceTypeID", "PaymentTypeID"}) {
            view.addProperty(whole, Math.round(num(lead, whole)));
        }
        for (String amount : new String[]{"CampaignDiscount", "PayableServiceCost", "TotalServiceCost", "WashPolishCost"}) {
            view.addProperty(amount, num(lead, amount));
        }
        return view;
    }

    // ---- dashboards ----

    private JsonObject salesDashboard(JsonObject request) {
        String user = str(request, "UserId");
        JsonObject data = new JsonObject();
        data.add("Booking", dashboardRows(user, true));
        data.add("Lead", dashboardRows(user, false));
        return ok(data);
    }

    private JsonArray dashboardRows(String user, boolean booking) {
        Calendar monthStart = Calendar.getInstance(ZONE);
        monthStart.setTimeInMillis(startOfToday());
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        Calendar lastMonth = (Calendar) monthStart.clone();
        lastMonth.add(Calendar.MONTH, -1);
        JsonArray rows = new JsonArray();
        rows.add(dashboardRow("Today", user, booking, startOfToday(), startOfToday()));
        rows.add(dashboardRow("This Month", user, booking, monthStart.getTimeInMillis(), startOfToday()));
        rows.add(dashboardRow("Last Month", user, booking, lastMonth.getTimeInMillis(), monthStart.getTimeInMillis() - DAY));
        return rows;
    }

    private JsonObject dashboardRow(String heading, String user, boolean booking, long from, long to) {
        JsonObject row = new JsonObject();
        row.addProperty("Heading", heading);
        row.addProperty("Value", String.valueOf(leadsOf(user, booking, from, to).size()));
        row.addProperty("FromDate", "/Date(" + from + "+0530)/");
        row.addProperty("ToDate", "/Date(" + to + "+0530)/");
        return row;
    }

    private JsonObject salesDashboardDetails(JsonObject request) {
        Long from = dateMillis(str(request, "FromDate"));
        Long to = dateMillis(str(request, "ToDate"));
        if (from == null || to == null) {
            return refuse("Please give the date range");
        }
        boolean booking = bool(request, "IsAutoGenerateCustomer");
        int incentive = seed.getAsJsonObject("incentive").get(booking ? "booking" : "lead").getAsInt();
        int eligible = 0;
        int pending = 0;
        JsonArray customers = new JsonArray();
        for (JsonObject lead : leadsOf(str(request, "UserId"), booking, from, to)) {
            JsonObject customer = leadView(lead);
            customer.addProperty("BookingDate", str(lead, "CreatedOn"));
            customer.addProperty("Incentive", incentive);
            customers.add(customer);
            eligible += incentive;
            if (dateMillis(str(lead, "ServiceDate")) >= startOfToday()) {
                pending += incentive;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("UserId", str(request, "UserId"));
        data.addProperty("FromDate", str(request, "FromDate"));
        data.addProperty("ToDate", str(request, "ToDate"));
        data.add("CustomerDetails", customers);
        data.addProperty("EligibleIncentiveAmt", eligible);
        data.addProperty("PendingAmt", String.valueOf(pending));
        data.addProperty("CancellationAmt", 0);
        data.addProperty("NetPayableAmt", eligible - pending);
        return ok(data);
    }

    /** The leads or bookings that user created from day from to the end of day to. */
    private List<JsonObject> leadsOf(String user, boolean booking, long from, long to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject lead : leads.values()) {
            Long created = dateMillis(str(lead, "CreatedOn"));
            if (str(lead, "CreatedBy").equals(user) && bool(lead, "IsAutoGenerateCustomer") == booking
                    && created != null && created >= from && created < to + DAY) {
                found.add(lead);
            }
        }
        return found;
    }

    // ---- pickups ----

    private JsonObject pickupList(JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonObject pickup : pickups.values()) {
            if (str(pickup, "PickUpAssociateID").equals(str(request, "PickUpAssociateID"))) {
                list.add(pickupView(pickup));
            }
        }
        return ok(list);
    }

    private JsonObject pickupView(JsonObject pickup) {
        JsonObject view = pickup.deepCopy();
        view.addProperty("BrandName", name("brands", str(pickup, "BikeBrandID"), "BrandName"));
        view.addProperty("ModelTypeName", name("models", str(pickup, "ModelTypeID"), "ModelTypeName"));
        view.addProperty("EngineTypeName", name("engines", str(pickup, "EngineTypeID"), "EngineTypeName"));
        view.addProperty("PickUpStatus", statusName(pickup.get("StatusID").getAsInt()));
        view.addProperty("StatusName", statusName(pickup.get("StatusID").getAsInt()));
        return view;
    }

    private String statusName(int status) {
        return seed.getAsJsonObject("statusNames").get(String.valueOf(status)).getAsString();
    }

    private JsonObject createStatus(JsonObject request) {
        JsonObject pickup = pickups.get(str(request, "BikeServicingDetailsID"));
        if (pickup == null) {
            return refuse("Pickup not found");
        }
        int current = pickup.get("StatusID").getAsInt();
        int next = (int) num(request, "StatusID");
        if (!Integer.valueOf(next).equals(NEXT_STATUS.get(current))) {
            return refuse("The pickup can't move from " + statusName(current) + " to status " + next);
        }
        JsonObject status = new JsonObject();
        status.addProperty("ID", "S" + (statusHistory.size() + 1));
        status.addProperty("BikeServicingDetailsID", str(pickup, "ID"));
        status.addProperty("StatusID", next);
        status.addProperty("StatusName", statusName(next));
        status.addProperty("Remark", str(request, "Remark"));
        status.addProperty("CreatedBy", str(request, "CreatedBy"));
        status.addProperty("CreatedByIP", str(request, "CreatedByIP"));
        status.addProperty("CreatedOn", "/Date(" + System.currentTimeMillis() + "+0530)/");
        statusHistory.add(status);
        pickup.addProperty("StatusID", next);
        pickup.addProperty("Remark", str(request, "Remark"));
        return ok(status);
    }

    private JsonObject pickupOfBike(String bikeDetailsId) {
        for (JsonObject pickup : pickups.values()) {
            if (str(pickup, "BikeDetailsID").equals(bikeDetailsId)) {
                return pickup;
            }
        }
        return null;
    }

    private JsonObject specification(JsonObject request) {
        if (pickupOfBike(str(request, "BikeDetailsID")) == null) {
            return refuse("Bike not found");
        }
        JsonObject spec = specifications.get(str(request, "BikeDetailsID"));
        return spec == null ? ok(JsonNull.INSTANCE) : ok(spec);
    }

    private JsonObject updateSpecification(JsonObject request) {
        String bike = str(request, "BikeDetailsID");
        if (pickupOfBike(bike) == null) {
            return refuse("Bike not found");
        }
        if (request.has("BikeColorID") && find("colours", "ID", str(request, "BikeColorID")) == null) {
            return refuse("Unknown bike colour");
        }
        JsonArray issues = request.has("BikeServicingIssueDetail") ? request.getAsJsonArray("BikeServicingIssueDetail") : new JsonArray();
        for (JsonElement issue : issues) {
            if (find("bikeIssues", "ID", str(issue.getAsJsonObject(), "BikeIssueID")) == null) {
                return refuse("Unknown bike issue");
            }
        }
        JsonObject spec = specifications.containsKey(bike) ? specifications.get(bike) : new JsonObject();
        for (String type : new String[]{"FrontWheelTypeID", "RearWheelTypeID", "FrontBreakTypeID", "RearBrakeTypeID", "SeatTypeID"}) {
            if (request.has(type)) {
                spec.addProperty(type, (int) num(request, type));
            }
        }
        for (String field : new String[]{"BikeDetailsID", "BikeColorID", "CustomerComment", "StaffModifiedBy", "ModifiedOn", "ModifiedByIP"}) {
            spec.add(field, request.has(field) ? request.get(field) : JsonNull.INSTANCE);
        }
        spec.add("BikeServicingIssueDetail", issues);
        specifications.put(bike, spec);
        return ok(spec, "Bike specification saved");
    }

    /**
     * A multipart upload of an ImageRequest part (JSON: ID, UploadImageType) and the image. The app
     * sends no content type, so the boundary is read from the body's first line.
     */
    private JsonObject uploadImage(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int firstLineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || firstLineEnd < 0) {
            return refuse("The upload is not multipart");
        }
        String boundary = text.substring(0, firstLineEnd);
        JsonObject imageRequest = null;
        byte[] image = null;
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            String content = part.substring(headerEnd + 4, part.length() - 2);
            if (name.find() && name.group(1).equals("ImageRequest")) {
                imageRequest = new JsonParser().parse(content).getAsJsonObject();
            } else if (part.substring(0, headerEnd).contains("filename=")) {
                image = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (imageRequest == null || image == null || image.length == 0) {
            return refuse("The upload needs an ImageRequest and an image");
        }
        if (pickupOfBike(str(imageRequest, "ID")) == null || str(imageRequest, "UploadImageType").isEmpty()) {
            return refuse("Unknown bike or upload type");
        }
        images.put(str(imageRequest, "ID") + "/" + str(imageRequest, "UploadImageType"), image);
        JsonObject data = imageRequest.deepCopy();
        data.addProperty("Size", image.length);
        return ok(data, "Image uploaded");
    }

    // ---- helpers ----

    private JsonArray filter(String catalogue, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : seed.getAsJsonArray(catalogue)) {
            if (str(entry.getAsJsonObject(), key).equals(value)) {
                found.add(entry);
            }
        }
        return found;
    }

    private JsonObject find(String catalogue, String key, String value) {
        JsonArray found = filter(catalogue, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private String name(String catalogue, String id, String nameKey) {
        JsonObject entry = find(catalogue, "ID", id);
        return entry == null ? null : str(entry, nameKey);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static double num(JsonObject object, String key) {
        try {
            return Double.parseDouble(str(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject object, String key) {
        return str(object, key).equals("true");
    }

    private static Long dateMillis(String date) {
        Matcher matcher = DATE.matcher(date);
        return matcher.matches() ? Long.valueOf(matcher.group(1)) : null;
    }

    private static long startOfToday() {
        Calendar today = Calendar.getInstance(ZONE);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, "Success");
    }

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject answer = new JsonObject();
        answer.add("Data", data);
        answer.addProperty("IsStatus", true);
        answer.addProperty("StatusMessage", message);
        return answer;
    }

    private static JsonObject refuse(String message) {
        JsonObject answer = new JsonObject();
        answer.add("Data", JsonNull.INSTANCE);
        answer.addProperty("IsStatus", false);
        answer.addProperty("StatusMessage", message);
        return answer;
    }
}
