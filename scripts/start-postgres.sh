#!/usr/bin/env bash
# Gets the PostgreSQL database that src/main/resources/connection.txt names going on this Debian
# machine: installs the server when it is missing, starts its cluster, and creates the role and
# database when they don't exist yet. It can run twice. Run it as root.
set -euo pipefail
cd "$(dirname "$0")/.."
setting() { sed -n "s/^$1 *= *//p" src/main/resources/connection.txt; }
url=$(setting serverURL)

if ! command -v pg_lsclusters >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
read -r version cluster _ status _ < <(pg_lsclusters --no-header | head -n 1)
[ "$status" = online ] || pg_ctlcluster "$version" "$cluster" start

runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -v user="$(setting username)" \
  -v password="$(setting password)" -v db="${url##*/}" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'user', :'password')
  WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = :'user') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'db', :'user')
  WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = :'db') \gexec
SQL
