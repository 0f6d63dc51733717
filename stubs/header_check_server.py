#!/usr/bin/env python3
"""Stand-in for the header-check server (not part of the app's build): it answers each POST with a
JSON object of the request headers that it received. It listens where the app's setting
header_check_url (src/main/res/values/strings.xml) points: python3 stubs/header_check_server.py
"""
import json
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        self.rfile.read(int(self.headers.get("Content-Length", 0)))
        body = json.dumps(dict(self.headers.items())).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", 8765), Handler).serve_forever()
