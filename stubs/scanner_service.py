#!/usr/bin/env python3
"""Stand-in for the scanner service, which can't be had here. It listens on 127.0.0.1 only and
answers the get-info path (api/Scanner/GetInfo?Action=...) from its own data file,
scanner_data.json beside it, in the JSON the app reads: {"Status": {"Message", "Count"}, "Table": [...]}.
An empty Database header or an unknown action gets a 400 with {"error": {"message": ...}}.

Usage: python3 stubs/scanner_service.py [port]   (8085 by default)
"""
import json
import os
import sys
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PATH = "/api/Scanner/GetInfo"
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "scanner_data.json")) as data_file:
    DATA = json.load(data_file)


def item(code):
    return next((i for i in DATA["Items"] if i["ItemCode"] == code), None)


def location(code, whs=""):
    return next((l for l in DATA["Locations"] if l["LocCode"] == code and whs in ("", l["WhsCode"])), None)


def document(q):
    return next((d for d in DATA["Documents"] if d["DocNum"] == q.get("DocNum")
                 and q.get("ObjType", "") in ("", d["ObjType"]) and q.get("WhsCode", "") in ("", d["WhsCode"])), None)


def line(doc, num):
    return next((l for l in doc["Lines"] if l["LineNum"] == num), None) if doc else None


def stock(item_code, loc_code):
    loc = location(loc_code)
    return loc["Stock"].get(item_code, 0) if loc else 0


def table(headers, rows):
    head = "".join("<th>%s</th>" % escape(h) for h in headers)
    body = "".join("<tr>%s</tr>" % "".join("<td>%s</td>" % escape(str(c)) for c in r) for r in rows)
    return "<table><tr>%s</tr>%s</table>" % (head, body)


def page(name, item_name, content):
    return {"Name": name, "ItemName": item_name, "Content": content}


def about(q):
    counts = [(k, len(v)) for k, v in DATA.items()]
    return page("About", "Scanner service", "<h3>Scanner service</h3>" + table(["Data", "Count"], counts)
                + "<p>Actions: %s</p>" % escape(", ".join(sorted(ACTIONS))))


def stock_info(q):
    it = item(q.get("ItemCode"))
    if not it:
        return "Item %s not found" % q.get("ItemCode", "")
    whs = q.get("WhsCode", "")
    rows = [(l["LocCode"] + (" *" if l["LocCode"] == q.get("LocCode") else ""), l["Stock"][it["ItemCode"]])
            for l in DATA["Locations"] if whs in ("", l["WhsCode"]) and it["ItemCode"] in l["Stock"]]
    if not rows:
        return "No stock of %s in warehouse %s" % (it["ItemCode"], whs)
    return page(it["ItemCode"], it["ItemName"], "<h3>Stock in warehouse %s (%s)</h3>" % (escape(whs), escape(q.get("Scenario", "")))
                + table(["Location", "Quantity"], rows) + "<p>Total: %d %s</p>" % (sum(r[1] for r in rows), escape(it["UoM"])))


def item_info(q):
    it = item(q.get("ItemCode"))
    if not it:
        return "Item %s not found" % q.get("ItemCode", "")
    doc = document(q)
    ordered = sum(l["Quantity"] for l in doc["Lines"] if l["ItemCode"] == it["ItemCode"]) if doc else 0
    rows = [("Item", it["ItemCode"]), ("Unit", it["UoM"]), ("At location " + q.get("LocCode", ""), stock(it["ItemCode"], q.get("LocCode"))),
            ("On document " + q.get("DocNum", ""), ordered)]
    return page(it["ItemCode"], it["ItemName"], table(["", it["ItemName"]], rows))


def document_info(q):
    doc = document(q)
    if not doc:
        return "Document %s not found" % q.get("DocNum", "")
    rows = [(l["LineNum"], l["ItemCode"], item(l["ItemCode"])["ItemName"], l["Quantity"], l["LocCode"]) for l in doc["Lines"]]
    return page(doc["Name"], "Document " + doc["DocNum"], "<h3>%s, %s</h3>" % (escape(doc["Name"]), escape(q.get("Scenario", "")))
                + table(["Line", "Item", "Name", "Quantity", "Location"], rows))


def location_info(q):
    loc = location(q.get("LocCode"))
    if not loc:
        return "Location %s not found" % q.get("LocCode", "")
    ln = line(document(q), q.get("LineNum"))
    rows = [(code + (" *" if ln and code == ln["ItemCode"] else ""), item(code)["ItemName"], qty) for code, qty in loc["Stock"].items()]
    whs = next(w["WhsName"] for w in DATA["Warehouses"] if w["WhsCode"] == loc["WhsCode"])
    return page(loc["LocCode"], "Location %s, %s" % (loc["LocCode"], whs), table(["Item", "Name", "Quantity"], rows))


def line_info(q):
    ln = line(document(q), q.get("LineNum"))
    if not ln or q.get("ItemCodeLine", "") not in ("", ln["ItemCode"]):
        return "Line %s of document %s not found" % (q.get("LineNum", ""), q.get("DocNum", ""))
    it = item(ln["ItemCode"])
    rows = [("Item", it["ItemCode"]), ("Quantity", ln["Quantity"]), ("Line location", ln["LocCode"]),
            ("Stock at " + q.get("LocCode", ""), stock(it["ItemCode"], q.get("LocCode")))]
    return page("Line " + ln["LineNum"], it["ItemName"], table(["", "Line " + ln["LineNum"]], rows))


def calculate_value(q):
    """Works out what a scanned value is: a location, an item of the document, or neither."""
    value, row = q.get("Value", ""), dict.fromkeys(["Action", "ErrorMessage", "Filter", "Param", "Scan", "Variable", "Sound",
                                                   "LineNum", "ItemCode", "Quantity", "LocCode", "NewLocCode"], "")
    doc = document(q)
    loc = location(value, q.get("WhsCode", ""))
    ln = next((l for l in doc["Lines"] if l["ItemCode"] == value), None) if doc else None
    if loc:
        move = q.get("Scenario") == "Move" and q.get("LocCode", "") not in ("", value)
        row.update({"NewLocCode" if move else "LocCode": value, "Action": "ScanItem", "Scan": value,
                    "Filter": "Location " + value, "Sound": "Success"})
    elif ln:
        row.update({"ItemCode": value, "LineNum": ln["LineNum"], "Quantity": str(ln["Quantity"]), "Action": "ScanQuantity",
                    "Scan": value, "Filter": item(value)["ItemName"], "Sound": "Success"})
    elif item(value):
        row.update({"ErrorMessage": "Item %s is not on document %s" % (value, q.get("DocNum", "")), "Sound": "Error"})
    else:
        row.update({"ErrorMessage": "Unknown value %s" % value, "Sound": "Error"})
    return row


ACTIONS = {"About": about, "StockInfo": stock_info, "ItemInfo": item_info, "DocumentInfo": document_info,
           "LocationInfo": location_info, "LineInfo": line_info, "CalculateValue": calculate_value}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path != PATH:
            return self.reply(404, {"error": {"message": "No such path " + url.path}})
        if not self.headers.get("Database"):
            return self.reply(400, {"error": {"message": "No company database given"}})
        action = ACTIONS.get(q.get("Action"))
        if not action:
            return self.reply(400, {"error": {"message": "Unknown action %s" % q.get("Action", "")}})
        row = action(q)
        if isinstance(row, str):
            return self.reply(200, {"Status": {"Message": row, "Count": 0}, "Table": []})
        self.reply(200, {"Status": {"Message": "", "Count": 1}, "Table": [row]})

    def reply(self, code, body):
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8085
    print("Scanner service on http://127.0.0.1:%d/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
