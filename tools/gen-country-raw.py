#!/usr/bin/env python3
"""Writes src/main/res/raw/countries.json, currencies.json and postal_codes.json, the country register's data that
WorldInitializer reads (no file of the sources holds it), from data on this machine:
- countries: ISO 3166-1 (/usr/share/iso-codes/json/iso_3166-1.json): name, alpha-2 code, alpha-3 code, numeric code;
  the continent from the area of the country's first time zone in tzdb's zone.tab (America split into North and
  South by the South American countries; Atlantic, Indian and Arctic zones and the two zone-less islands placed by
  the table below).
- currencies: each ISO 3166-1 country's currency as the JDK's java.util.Currency gives it, named as ISO 4217
  (/usr/share/iso-codes/json/iso_4217.json) names it; countries without a currency are left out; no symbols.
- postal_codes: an empty list (no file on this machine holds postal code patterns).
Run from the project root: python3 tools/gen-country-raw.py
"""
import json, os, subprocess, tempfile

iso = json.load(open('/usr/share/iso-codes/json/iso_3166-1.json'))['3166-1']
cur = {c['alpha_3']: c['name'] for c in json.load(open('/usr/share/iso-codes/json/iso_4217.json'))['4217']}

area = {}
for line in open('/usr/share/zoneinfo/zone.tab'):
    if not line.startswith('#'):
        cols = line.rstrip('\n').split('\t')
        area.setdefault(cols[0], cols[2].split('/')[0])

SOUTH_AMERICA = {'AR', 'BO', 'BR', 'CL', 'CO', 'EC', 'FK', 'GF', 'GS', 'GY', 'PE', 'PY', 'SR', 'UY', 'VE'}
OTHER = {'BM': 'NORTH_AMERICA', 'CV': 'AFRICA', 'SH': 'AFRICA', 'FO': 'EUROPE', 'IS': 'EUROPE', 'SJ': 'EUROPE',
         'CC': 'ASIA', 'CX': 'ASIA', 'IO': 'ASIA', 'MV': 'ASIA', 'KM': 'AFRICA', 'MG': 'AFRICA', 'MU': 'AFRICA',
         'RE': 'AFRICA', 'SC': 'AFRICA', 'TF': 'AFRICA', 'YT': 'AFRICA', 'BV': 'ANTARCTICA', 'HM': 'ANTARCTICA'}
AREA = {'Africa': 'AFRICA', 'Asia': 'ASIA', 'Europe': 'EUROPE', 'Antarctica': 'ANTARCTICA',
        'Australia': 'OCEANIA', 'Pacific': 'OCEANIA'}

def continent(cc):
    if cc in SOUTH_AMERICA:
        return 'SOUTH_AMERICA'
    if cc in OTHER:
        return OTHER[cc]
    a = area[cc]
    return 'NORTH_AMERICA' if a == 'America' else AREA[a]

countries = [{'name': c['name'], 'code': c['alpha_2'].lower(), 'alpha3Code': c['alpha_3'].lower(),
              'continent': continent(c['alpha_2']), 'numericCode': c['numeric']} for c in iso]

src = ('public class C { public static void main(String[] a) { for (String cc : a) { '
       'java.util.Currency c = null; try { c = java.util.Currency.getInstance(new java.util.Locale("", cc)); } '
       'catch (Exception e) { } System.out.println(cc + " " + (c == null ? "-" : c.getCurrencyCode())); } } }')
with tempfile.TemporaryDirectory() as d:
    open(os.path.join(d, 'C.java'), 'w').write(src)
    out = subprocess.run(['java', os.path.join(d, 'C.java')] + [c['alpha_2'] for c in iso],
                         capture_output=True, text=True, check=True).stdout
currencies = []
for line in out.split('\n'):
    if line.strip():
        cc, code = line.split()
        if code != '-' and code in cur:
            currencies.append({'country': cc.lower(), 'name': cur[code], 'code': code})

os.makedirs('src/main/res/raw', exist_ok=True)
for name, data in (('countries', countries), ('currencies', currencies), ('postal_codes', [])):
    with open(f'src/main/res/raw/{name}.json', 'w') as f:
        json.dump(data, f, ensure_ascii=False, indent=1)
        f.write('\n')
